// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

/** The server answered with a non-2xx status; [result] holds the body. */
class HttpStatusCodeException(response: Response, val result: String?) :
    IOException(response.message()) {

    /**
     * Unlike rxhttp's exception, this one keeps no response headers.
     */
    val statusCode: Int = response.code()
    val requestMethod: String = response.request().method()
    val requestUrl: String = response.request().url().toString()

    override fun getLocalizedMessage(): String = statusCode.toString()

    override fun toString(): String =
        "${javaClass.name}: $requestMethod $requestUrl\n\nCode=$statusCode message=$message\n$result"
}
