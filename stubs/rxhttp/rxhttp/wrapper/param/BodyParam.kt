// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.param

import okhttp3.RequestBody

/** A request whose body is set as a whole; the app sets none, so it goes out empty. */
class BodyParam(url: String, method: String) : Param<BodyParam>(url, method) {

    /**
     * This stub has no way to set a body, unlike rxhttp's setBody methods.
     */
    override fun getRequestBody(): RequestBody = RequestBody.create(null, ByteArray(0))
}
