// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

/** Turns an OkHttp response into T. */
interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
