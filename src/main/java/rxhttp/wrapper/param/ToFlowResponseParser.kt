package rxhttp.wrapper.param

import com.prisatec.jiuding.other.http.ResponseParser

/**
 * 子类形式的解析器，保留泛型参数 T
 */
internal class ToFlowResponseParser<T> : ResponseParser<T>()
