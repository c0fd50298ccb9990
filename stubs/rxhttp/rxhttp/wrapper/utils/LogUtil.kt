// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.utils

import android.util.Log

/** Debug log of the HTTP layer; silent unless RxHttpPlugins.setDebug(true). */
object LogUtil {

    private var isDebug = false

    @JvmStatic
    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    @JvmStatic
    fun log(msg: String?) {
        if (isDebug) Log.d("RxHttp", msg.toString())
    }
}
