// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.LogUtil

object ExceptionHelper {

    /** Throws [HttpStatusCodeException] when the status is not 2xx. */
    @JvmStatic
    @Throws(IOException::class)
    fun throwIfFatal(response: Response) {
        if (!response.isSuccessful) {
            val result = response.body()?.string()
            response.close()
            throw HttpStatusCodeException(response, result)
        }
    }

    /** Checks the status, then lets [parser] read the response, and closes it. */
    @JvmStatic
    @Throws(IOException::class)
    fun <T> parse(response: Response, parser: Parser<T>): T {
        LogUtil.log("<-- ${response.code()} ${response.request().method()} ${response.request().url()}")
        // rxhttp leaves this status check to the parsers. Here it runs first, so a parser never
        // sees a non-2xx response.
        throwIfFatal(response)
        return response.use { parser.onParse(it) }
    }
}
