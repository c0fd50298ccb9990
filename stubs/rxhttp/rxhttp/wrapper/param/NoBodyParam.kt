// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.param

import okhttp3.RequestBody

/** GET-style request: add() goes to the query. */
class NoBodyParam(url: String, method: String) : Param<NoBodyParam>(url, method) {

    fun add(key: String, value: Any?): NoBodyParam = addQuery(key, value)

    override fun getRequestBody(): RequestBody? = null
}
