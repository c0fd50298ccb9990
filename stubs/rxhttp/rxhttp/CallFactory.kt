// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp

import okhttp3.Call

/** Something that can make an OkHttp [Call]; the generated RxHttp classes are one. */
interface CallFactory {
    fun newCall(): Call
}
