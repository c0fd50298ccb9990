/*
 * Offers each progress report to the producer scope as a ProgressT item, without suspending the
 * thread that reports progress.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope

import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

/**
 * 内置的回调，发送进度
 */
class ToFlowSpecialResponseProgressCallback<T>(
    private val scope: ProducerScope<ProgressT<T?>>
) : ProgressCallback {

    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        // When the channel is full or closed, trySend fails and the update is dropped.
        scope.trySend(ProgressT<T?>(progress, currentSize, totalSize))
    }
}
