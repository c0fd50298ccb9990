/*
 * Attaches ToFlowSpecialResponseCallback1 on factory.c() for progress, then takes the value from
 * await.c(), wraps it in ProgressT and passes it to scope.J.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope

import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

/**
 * 返回 ProgressT<T> ，返回进度信息 + SpecialResponse
 */
internal class ToFlowSpecialResponseProducer1<T>(
    private val factory: BodyParamFactory,
    private val await: Await<T>
) {
    suspend fun produce(scope: ProducerScope<ProgressT<T?>>) {

        factory.c().apply {
            F0(ToFlowSpecialResponseCallback1<T?>(scope))
        }

        // This is reached only after the callback is registered; if it throws, scope.J does not
        // run.
        val result = await.c()
        // send the onComplete event
        scope.J(ProgressT<T?>(result))
    }
}
