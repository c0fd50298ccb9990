// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.converter

import com.alibaba.fastjson.JSON
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import rxhttp.wrapper.callback.IConverter

/** JSON through fastjson; a String result is the raw body. */
class FastJsonConverter private constructor(private val contentType: MediaType) : IConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <T> convert(body: ResponseBody, type: Type): T {
        val text = body.use { it.string() }
        if (type == String::class.java) return text as T
        return JSON.parseObject<T>(text, type)
            ?: throw IllegalStateException("FastJsonConverter could not convert body to $type")
    }

    override fun <T> convert(value: T): RequestBody =
        RequestBody.create(contentType, JSON.toJSONString(value))

    companion object {
        @JvmStatic
        fun create(): FastJsonConverter =
            FastJsonConverter(MediaType.get("application/json; charset=UTF-8"))
    }
}
