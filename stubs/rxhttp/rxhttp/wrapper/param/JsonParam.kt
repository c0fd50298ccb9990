// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.param

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import okhttp3.RequestBody
import rxhttp.RxHttpPlugins

/** JSON object body, written by the configured converter. */
class JsonParam(url: String, method: String) : Param<JsonParam>(url, method) {

    private val body = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): JsonParam {
        body[key] = value
        return this
    }

    /** Adds every member of a JSON object string. */
    fun addAll(jsonObject: String): JsonParam {
        JSON.parseObject(jsonObject, Feature.OrderedField)?.let { body.putAll(it) }
        return this
    }

    fun addAll(map: Map<String, *>): JsonParam {
        body.putAll(map)
        return this
    }

    override fun getRequestBody(): RequestBody = RxHttpPlugins.getConverter().convert(body)
}
