// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.param

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody

/**
 * One request being put together: URL, query, headers and (in subclasses) the body.
 * Null values are left out.
 */
abstract class Param<P : Param<P>>(private var url: String, val method: String) {

    private val queries = ArrayList<Pair<String, String>>()
    private val headers = Headers.Builder()
    private var assemblyEnabled = true

    /** The URL as given, without the added query. */
    fun getSimpleUrl(): String = url

    fun setUrl(url: String): P {
        this.url = url
        return self()
    }

    fun addQuery(key: String, value: Any?): P {
        if (value != null) queries.add(key to value.toString())
        return self()
    }

    fun addHeader(key: String, value: String): P {
        headers.add(key, value)
        return self()
    }

    /** Whether RxHttpPlugins' param-assembly hook runs for this request. */
    fun setAssemblyEnabled(enabled: Boolean): P {
        assemblyEnabled = enabled
        return self()
    }

    fun isAssemblyEnabled(): Boolean = assemblyEnabled

    /** The full URL with the query added. */
    fun getHttpUrl(): HttpUrl {
        val builder = HttpUrl.get(url).newBuilder()
        for ((k, v) in queries) builder.addQueryParameter(k, v)
        return builder.build()
    }

    /** Null for a request without a body. */
    abstract fun getRequestBody(): RequestBody?

    fun buildRequest(): Request = Request.Builder()
        .url(getHttpUrl())
        .headers(headers.build())
        .method(method, getRequestBody())
        .build()

    @Suppress("UNCHECKED_CAST")
    protected fun self(): P = this as P

    companion object {
        @JvmStatic
        fun get(url: String): NoBodyParam = NoBodyParam(url, "GET")

        @JvmStatic
        fun postForm(url: String): FormParam = FormParam(url, "POST")

        @JvmStatic
        fun postJson(url: String): JsonParam = JsonParam(url, "POST")

        @JvmStatic
        fun postBody(url: String): BodyParam = BodyParam(url, "POST")
    }
}
