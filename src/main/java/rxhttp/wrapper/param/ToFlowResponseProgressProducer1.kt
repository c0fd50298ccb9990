/*
 * Registers ToFlowResponseProgressCallback1 on factory.c(), so progress reports are offered to
 * scope, then wraps the value from await.c() in ProgressT for scope.J.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope

import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

/**
 * 返回 ProgressT<T> ，返回进度信息 + 结果
 */
class ToFlowResponseProgressProducer1<T>(
    private val factory: BodyParamFactory,
    private val await: Await<T>
) {
    suspend fun produce(scope: ProducerScope<ProgressT<T?>>) {

        factory.c().apply {
            F0(ToFlowResponseProgressCallback1<T?>(scope))
        }

        // The progress callback is attached before this call; an exception thrown here skips the
        // final scope.J.
        val result = await.c()
        // send the onComplete event
        scope.J(ProgressT<T?>(result))
    }
}
