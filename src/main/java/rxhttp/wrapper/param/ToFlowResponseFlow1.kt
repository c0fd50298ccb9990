package rxhttp.wrapper.param

import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.ProgressT

public suspend fun <T> ProducerScope<ProgressT<T>>.toFlowResponseFlow1(factory: BodyParamFactory,
    await: Await<T>) {
  val scope = this
  val param = factory.param()
  // Set before awaitResult so progress ticks raised while awaiting reach the channel ahead of the
  // result.
  param.setProgressCallback(object : ProgressCallback {
    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
      scope.trySend(ProgressT(progress, currentSize, totalSize))
    }
  })
  val o: T = await.awaitResult()
  // The result is sent last, wrapped in ProgressT; send suspends until the channel can take it.
  scope.send(ProgressT(o))
}
