// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.callback

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody

/** Reads response bodies into objects and writes objects as request bodies. */
interface IConverter {
    @Throws(IOException::class)
    fun <T> convert(body: ResponseBody, type: Type): T

    @Throws(IOException::class)
    fun <T> convert(value: T): RequestBody
}
