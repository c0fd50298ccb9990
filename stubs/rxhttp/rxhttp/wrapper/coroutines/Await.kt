// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.CallFactory
import rxhttp.wrapper.exception.ExceptionHelper
import rxhttp.wrapper.parse.Parser

interface Await<T> {
    suspend fun await(): T
}

/** Executes the call on Dispatchers.IO; a non-2xx status fails before [parser] runs. */
internal class CallAwait<T>(
    private val callFactory: CallFactory,
    private val parser: Parser<T>
) : Await<T> {
    /**
     * Cancelling the coroutine doesn't cancel this blocking call, unlike rxhttp's enqueued one.
     */
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        ExceptionHelper.parse(callFactory.newCall().execute(), parser)
    }
}
