// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.annotation

import kotlin.reflect.KClass

/** Marks a TypeParser; the compiler names the generated toXxx() after [name]. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parser(val name: String, val wrappers: Array<KClass<*>> = [])
