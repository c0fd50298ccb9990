/*
 * Unwraps the app's BaseResponse envelope into its data and decides from the code whether to
 * return it or throw. For String results, msg stands in for missing, empty or "{}" data. Code 401
 * raises TokenException, and codes 10150, 1116, 1140 and 1000 raise ContractException with the
 * payload. Code 200 returns non-null data, and every other case raises ParseException.
 */
package com.prisatec.jiuding.other.http

import java.io.IOException
import java.lang.reflect.Type
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

/**
 * 解析Response<T>
 *
 */
@Parser(name = "Response", wrappers = [PageList::class])
open class ResponseParser<T> : TypeParser<T> {
    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {

        val data: BaseResponse<T> = response.convertTo(BaseResponse::class, *types)
        var t = data.data
        // Example: a String request answered with data null and msg "ok" yields t = "ok", which
        // the 200 branch then returns.
        if (t == null && types[0] == String::class.java && data.msg != null) {//方便一些特殊的api,拿msg当data
            t = data.msg as T
        }
        if (t != null && types[0] == String::class.java) {
            if ("".equals(t) || "{}".equals(t)) {
                if (data.msg != null) {//方便一些特殊的api,拿msg当data
                    t = data.msg as T
                }
            }
        }
        // A reply that has data but no code skips every code check and returns t directly.
        if (t != null && data.code == null && data.data != null) {/*当返回的不是json,返回纯字符串*/
            return t
        }
        if (data.code == 401) {
            throw TokenException(data.code.toString(), data.msg ?: "", response)
        }
        when (data.code) {
            10150 -> {
                throw ContractException(data.code.toString(), data.msg, t)
            }

            1116 -> {
                throw ContractException(data.code.toString(), data.msg, t)
            }

            1140 -> {
                throw ContractException(data.code.toString(), data.msg, t)
            }

            1000 -> {
                throw ContractException(data.code.toString(), data.msg, t)
            }

            200 -> {
                if (t == null) {
                    throw ParseException(data.code.toString(), data.msg ?: "", response, t)
                }
                return t
            }

            else -> {
                throw ParseException(data.code.toString(), data.msg ?: "", response, t)
            }
        }

    }

}
