// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp

import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

/** 3.x name: the request, parsed by [parser], as a suspendable [Await]. */
fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = CallAwait(this, parser)

/** 2.x name of [toAwait]. */
fun <T> CallFactory.toParser(parser: Parser<T>): Await<T> = toAwait(parser)

/** The body converted to T by the configured converter. */
inline fun <reified T> CallFactory.toClass(): Await<T> = toAwait(object : SimpleParser<T>() {})
