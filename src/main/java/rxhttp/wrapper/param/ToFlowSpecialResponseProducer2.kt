/*
 * Attaches ToFlowSpecialResponseCallback2 to factory.c(), then passes the value from await.c(),
 * wrapped in ProgressT, to scope.J.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope

import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

/**
 * 返回 ProgressT<T> ，返回进度信息 + SpecialResponse
 */
class ToFlowSpecialResponseProducer2<T>(
    private val factory: BodyParamFactory,
    private val await: Await<T>
) {
    suspend fun produce(scope: ProducerScope<ProgressT<T?>>) {

        // F0 is called directly rather than inside apply; the order of steps is the same as in the
        // other producers.
        factory.c().F0(
            ToFlowSpecialResponseCallback2<T?>(scope)
        )

        // If this throws, the wrapped result is never passed to scope.J.
        val result = await.c()
        // send the onComplete event
        scope.J(ProgressT<T?>(result))
    }
}
