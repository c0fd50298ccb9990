/*
 * Turns each progress report into a ProgressT item carrying progress, current size and total size,
 * and offers it to the producer scope's channel.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope

import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

/**
 * 回调内发送进度
 */
class ToFlowResponseProgressCallback1<T>(
    private val scope: ProducerScope<ProgressT<T?>>
) : ProgressCallback {

    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        // trySend does not suspend, and its result is ignored, so an item is dropped when the
        // channel is full or closed.
        scope.trySend(ProgressT<T?>(progress, currentSize, totalSize))
    }
}
