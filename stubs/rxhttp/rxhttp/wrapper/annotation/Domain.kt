// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.annotation

/** A named domain; the generated RxHttp gets setDomainTo<Name>IfAbsent(). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class Domain(val name: String)
