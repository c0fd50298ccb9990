// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.converter.FastJsonConverter
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.utils.LogUtil

/**
 * Global settings: the OkHttpClient every request runs through, the converter, the debug log
 * switch and the hook run on each request's Param before it is built.
 */
object RxHttpPlugins {

    private var client: OkHttpClient? = null
    /**
     * The default converter here is FastJsonConverter, whereas RxHttp's own default is
     * GsonConverter.
     */
    private var converter: IConverter = FastJsonConverter.create()
    private var onParamAssembly: ((Param<*>) -> Unit)? = null

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    fun setDebug(debug: Boolean): RxHttpPlugins {
        LogUtil.setDebug(debug)
        return this
    }

    fun setConverter(converter: IConverter): RxHttpPlugins {
        this.converter = converter
        return this
    }

    fun setOnParamAssembly(onParamAssembly: (Param<*>) -> Unit): RxHttpPlugins {
        this.onParamAssembly = onParamAssembly
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient =
        client ?: synchronized(this) { client ?: OkHttpClient().also { client = it } }

    @JvmStatic
    fun getConverter(): IConverter = converter

    /** Runs the assembly hook on [param] unless the request switched it off. */
    @JvmStatic
    fun onParamAssembly(param: Param<*>) {
        if (param.isAssemblyEnabled()) onParamAssembly?.invoke(param)
    }
}
