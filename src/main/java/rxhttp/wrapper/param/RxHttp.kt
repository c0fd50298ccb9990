// Written by hand in place of rxhttp-compiler's output for this app (@Parser, @DefaultDomain, @Domain).
package rxhttp.wrapper.param

import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.URL
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Request
import rxhttp.CallFactory
import rxhttp.RxHttpPlugins
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.exception.ExceptionHelper
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.utils.LogUtil

/** Base of the generated request classes: each one is a [CallFactory]. */
abstract class BaseRxHttp : CallFactory

/**
 * Entry to every request: RxHttp.get/postForm/postJson/postBody(url). A relative URL gets the
 * default domain [URL.root]; the system property "jiuding.server" (e.g. http://127.0.0.1:8080/)
 * replaces every domain of this class.
 */
@Suppress("UNCHECKED_CAST")
open class RxHttp<P : Param<P>, R : RxHttp<P, R>> protected constructor(val param: P) : BaseRxHttp() {

    fun setDomainToWaybillHistoryIfAbsent(): R {
        param.setUrl(addDomainIfAbsent(param.getSimpleUrl(), URL.HOST_OF_HISTORY_WAYBILL))
        return this as R
    }

    /** False: the param-assembly hook (common headers) is skipped for this request. */
    fun setAssemblyEnabled(enabled: Boolean): R {
        param.setAssemblyEnabled(enabled)
        return this as R
    }

    fun addQuery(key: String, value: Any?): R {
        param.addQuery(key, value)
        return this as R
    }

    fun addHeader(key: String, value: String): R {
        param.addHeader(key, value)
        return this as R
    }

    fun buildRequest(): Request {
        param.setUrl(addDomainIfAbsent(param.getSimpleUrl(), URL.root))
        RxHttpPlugins.onParamAssembly(param)
        val request = param.buildRequest()
        LogUtil.log("--> ${request.method()} ${request.url()}")
        return request
    }

    override fun newCall(): Call = RxHttpPlugins.getOkHttpClient().newCall(buildRequest())

    /** Runs the request on the calling thread. */
    @Throws(IOException::class)
    fun <T> execute(parser: Parser<T>): T = ExceptionHelper.parse(newCall().execute(), parser)

    @Throws(IOException::class)
    fun <T> executeClass(type: Class<T>): T = execute(SimpleParser.get(type))

    companion object {

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?): RxHttpNoBodyParam =
            RxHttpNoBodyParam(Param.get(format(url, *formatArgs)))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?): RxHttpFormParam =
            RxHttpFormParam(Param.postForm(format(url, *formatArgs)))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?): RxHttpJsonParam =
            RxHttpJsonParam(Param.postJson(format(url, *formatArgs)))

        @JvmStatic
        fun postBody(url: String, vararg formatArgs: Any?): RxHttpBodyParam =
            RxHttpBodyParam(Param.postBody(format(url, *formatArgs)))

        private fun format(url: String, vararg formatArgs: Any?): String =
            if (formatArgs.isEmpty()) url else String.format(url, *formatArgs)

        /** [domain], or the local server named by the system property "jiuding.server". */
        internal fun domainOf(domain: String): String = System.getProperty("jiuding.server") ?: domain

        private fun addDomainIfAbsent(url: String, domain: String): String {
            if (url.startsWith("http://") || url.startsWith("https://")) return url
            val host = domainOf(domain)
            return when {
                host.endsWith("/") && url.startsWith("/") -> host + url.substring(1)
                host.endsWith("/") || url.startsWith("/") -> host + url
                else -> "$host/$url"
            }
        }
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param) {

    fun add(key: String, value: Any?): RxHttpNoBodyParam {
        param.add(key, value)
        return this
    }
}

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param) {

    fun add(key: String, value: Any?): RxHttpFormParam {
        param.add(key, value)
        return this
    }

    fun addAll(map: Map<String, *>): RxHttpFormParam {
        param.addAll(map)
        return this
    }

    fun addFile(key: String, file: File): RxHttpFormParam {
        param.addFile(key, file)
        return this
    }
}

class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param) {

    fun add(key: String, value: Any?): RxHttpJsonParam {
        param.add(key, value)
        return this
    }

    /** Adds every member of a JSON object string. */
    fun addAll(jsonObject: String): RxHttpJsonParam {
        param.addAll(jsonObject)
        return this
    }

    fun addAll(map: Map<String, *>): RxHttpJsonParam {
        param.addAll(map)
        return this
    }
}

class RxHttpBodyParam(param: BodyParam) : RxHttp<BodyParam, RxHttpBodyParam>(param)

/** From @Parser(name = "Response"): the envelope's data as T, see [ResponseParser]. */
inline fun <reified T> BaseRxHttp.toResponse(): Await<T> = toAwait(object : ResponseParser<T>() {})
