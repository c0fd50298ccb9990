// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp

import rxhttp.wrapper.coroutines.Await

/** Awaits and wraps the value or the failure in a [Result]. */
suspend fun <T> Await<T>.awaitResult(): Result<T> = runCatching { await() }

suspend fun <T> Await<T>.awaitResult(onSuccess: (value: T) -> Unit): Result<T> =
    awaitResult().onSuccess(onSuccess)

/** Runs [action] (in the awaiting coroutine) before the request starts. */
fun <T> Await<T>.onStart(action: suspend () -> Unit): Await<T> {
    val upstream = this
    return object : Await<T> {
        override suspend fun await(): T {
            action()
            return upstream.await()
        }
    }
}
