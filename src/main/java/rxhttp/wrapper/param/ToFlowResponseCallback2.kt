/*
 * Adapts a producer scope into a ProgressCallback that forwards progress reports.
 */
package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

fun <T> ToFlowResponseCallback2(scope: ProducerScope<ProgressT<T>>): ProgressCallback = object : ProgressCallback {
  override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
    // trySend never suspends; reports the channel cannot accept are dropped.
    scope.trySend(ProgressT(progress, currentSize, totalSize))
  }
}
