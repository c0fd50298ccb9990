/*
 * Each onProgress call becomes a ProgressT item that is offered to the producer scope without
 * waiting for channel space.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope

import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

/**
 * 回调内发送进度
 */
internal class ToFlowSpecialResponseCallback1<T>(
    private val scope: ProducerScope<ProgressT<T?>>
) : ProgressCallback {

    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        // trySend fails quietly when the channel is closed or full, so a progress update can be
        // lost.
        scope.trySend(ProgressT<T?>(progress, currentSize, totalSize))
    }
}
