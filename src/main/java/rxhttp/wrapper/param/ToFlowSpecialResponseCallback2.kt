/*
 * Forwards each progress report to the producer scope's channel as a ProgressT item through a
 * non-suspending trySend.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope

import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

/**
 * 回调内发送进度
 */
internal class ToFlowSpecialResponseCallback2<T>(
    private val scope: ProducerScope<ProgressT<T?>>
) : ProgressCallback {

    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
        // The returned ChannelResult is discarded, so a failed send goes unnoticed.
        scope.trySend(ProgressT<T?>(progress, currentSize, totalSize))
    }
}
