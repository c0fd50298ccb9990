/*
 * Offers each progress report to the producer scope as a ProgressT item without suspending the
 * caller.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope

import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

/**
 * 回调内发送进度
 */
class ToFlowResponseProgressCallback2<T>(
    private val scope: ProducerScope<ProgressT<T?>>
) : ProgressCallback {

    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        // ProgressT's type argument is not written here; it is inferred as T? from the channel's
        // element type.
        scope.trySend(ProgressT(progress, currentSize, totalSize))
    }
}
