/*
 * Registers ToFlowResponseProgressCallback2 on factory.c(), then wraps the value from await.c() in
 * the single-argument ProgressT form and hands it to scope.J.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope

import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

/**
 * 返回 ProgressT<T> ，返回进度信息 + 结果
 */
class ToFlowResponseProgressProducer2<T>(
    private val factory: BodyParamFactory,
    private val await: Await<T>
) {
    suspend fun produce(scope: ProducerScope<ProgressT<T?>>) {

        factory.c().apply {
            F0(ToFlowResponseProgressCallback2<T?>(scope))
        }

        // Progress items come from the callback attached above, and the wrapped result follows
        // them; a throw here means no result item.
        val result = await.c()
        // send the onComplete event
        scope.J(ProgressT<T?>(result))

    }
}
