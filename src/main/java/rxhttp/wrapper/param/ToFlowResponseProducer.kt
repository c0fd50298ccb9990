/*
 * Attaches a callback built on scope to the object from factory.c(), then wraps the value from
 * await.c() in ProgressT and passes it to scope.J.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope

import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

/**
 * 返回 ProgressT<T>
 */
internal class ToFlowResponseProducer<T>(
    private val factory: BodyParamFactory,
    private val await: Await<T>
) {
    suspend fun produce(scope: ProducerScope<ProgressT<T?>>) {

        factory.c().apply {
            F0(ToFlowResponseCallback<T?>(scope))
        }

        // This runs only after the callback is in place; if await.c() throws, scope.J is never
        // reached.
        val result = await.c()

        // send the onComplete event
        scope.J(ProgressT<T?>(result))
    }
}
