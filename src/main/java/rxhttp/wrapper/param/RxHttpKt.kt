/*
 * Extension functions that turn a prepared request (CallFactory, BodyParamFactory or RxHttp) into
 * a typed result by pairing it with a parser: SpecialResponse yields BaseResponse<T>, while
 * OcrResponseParser and ResponseParser yield T directly. Each helper first builds an Await through
 * toAwait and then either returns it, wraps it in a flow that emits the one awaited result, or
 * hands it to toFlowProgress so upload progress and the final value arrive on one flow. Reified
 * variants pass an anonymous parser subclass so T is kept in the subclass's generic superclass
 * signature, while ByType variants pass the Class explicitly. The deprecated bindUploadProgress
 * instead forwards progress by launching a coroutine per report.
 */
package rxhttp.wrapper.param

import com.prisatec.jiuding.other.http.BaseResponse
import com.prisatec.jiuding.other.http.OcrResponseParser
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.SpecialResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.onEachProgress
import rxhttp.toAwait
import rxhttp.toFlowProgress
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.SimpleParser

/**
 * Without a file: use-site target, this annotation applies only to the next declaration,
 * toSpecialResponseFlowByType, so the listed warnings stay active for every other function here.
 * In that function, as in the other flow { emit(await.await()) } helpers, the Await is built when
 * the function is called, but await() runs only when the flow is collected, and it runs again on
 * each new collection.
 */
@Suppress(
    "NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_PARAMETER",
    "RedundantVisibilityModifier","RedundantExplicitType","RedundantUnitExpression"
)

/**
 * 请求成功后，返回SpecialResponse类型的Response
 */
public fun <T : Any> CallFactory.toSpecialResponseFlowByType(
    type: Class<T>
): Flow<BaseResponse<T>> {
    //构造Await
    val await = toAwait(SpecialResponse(type))
    //返回发射请求结果的Flow
    return flow { emit(await.await()) }
}

/**
 * 请求成功后，返回SpecialResponse类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 * @param progress 上传进度回调
 */
@ExperimentalCoroutinesApi
public inline fun <reified T : Any> BodyParamFactory.toFlowSpecialResponseCallback(
    capacity: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<BaseResponse<T>> {
    //构造Await
    val await = toSpecialResponseAwait<T>()
    //构造回调流
    return toFlowProgress(await, capacity)
        .onEachProgress(progress)
}

/**
 * 请求成功后，返回SpecialResponse类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 * @param progress 上传进度回调
 */
@ExperimentalCoroutinesApi
public fun <T : Any> BodyParamFactory.toFlowSpecialResponseCallbackByType(
    type: Class<T>,
    capacity: Int = 1,
    progress: suspend (Progress) -> Unit
): Flow<BaseResponse<T>> {
    //构造Await
    val await = toAwait(SpecialResponse(type))
    //构造回调流
    return toFlowProgress(await, capacity)
        .onEachProgress(progress)
}

/**
 * 请求成功后，返回SpecialResponse类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 */
@ExperimentalCoroutinesApi
public inline fun <reified T : Any> BodyParamFactory.toFlowSpecialResponseProgress(
    capacity: Int = 1
): Flow<ProgressT<BaseResponse<T>>> {
    //构造Await
    val await = toSpecialResponseAwait<T>()
    //构造回调流
    return toFlowProgress(await, capacity)
}

/**
 * 请求成功后，返回SpecialResponse类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 */
@ExperimentalCoroutinesApi
public fun <T : Any> BodyParamFactory.toFlowSpecialResponseProgressByType(
    type: Class<T>,
    capacity: Int = 1
): Flow<ProgressT<BaseResponse<T>>> {
    //构造Await
    val await = toAwait(SpecialResponse(type))
    //构造回调流
    return toFlowProgress(await, capacity)
}

/**
 * 请求OcrResponse类型的Response，返回Await
 */
public inline fun <reified T : Any> CallFactory.toOcrResponseAwait(): Await<T> = toAwait(object : OcrResponseParser<T>() {})

/**
 * 请求OcrResponse类型的Response，返回Await
 */
public fun <T : Any> CallFactory.toOcrResponseAwaitByType(
    type: Class<T>
): Await<T> = toAwait(OcrResponseParser(type))

/**
 * 请求Response类型的Response，返回Await
 */
public inline fun <reified T : Any> CallFactory.toResponseAwait(): Await<T> = toAwait(object : ResponseParser<T>() {})

/**
 * 请求Response类型的Response，返回Await
 */
public fun <T : Any> CallFactory.toResponseAwaitByType(
    type: Class<T>
): Await<T> = toAwait(ResponseParser(type))

/**
 * 请求SpecialResponse类型的Response，返回Await
 */
public inline fun <reified T : Any> CallFactory.toSpecialResponseAwait(): Await<BaseResponse<T>> = toAwait(object : SpecialResponse<T>() {})

/**
 * 请求SpecialResponse类型的Response，返回Await
 */
public fun <T : Any> CallFactory.toSpecialResponseAwaitByType(
    type: Class<T>
): Await<BaseResponse<T>> = toAwait(SpecialResponse(type))

/**
 * 上传进度监听
 */
@Deprecated(message = "please use 'toFlow(progressCallback)' instead", level = DeprecationLevel.ERROR)
public fun <P : AbstractBodyParam<P>, R : RxHttpAbstractBodyParam<P, R>> RxHttpAbstractBodyParam<P, R>.bindUploadProgress(
    coroutine: CoroutineScope,
    progressCallback: suspend (Progress) -> Unit
): R {
    // Installs a progress listener on the underlying param, replacing whatever listener the param
    // held before. Each report carries a percentage plus current and total byte counts, and all
    // three are forwarded unchanged. Because the declaration is deprecated at ERROR level, Kotlin
    // sources cannot call it at all; toFlowProgress with onEachProgress provides the same reports.
    param.setProgressCallback { progress, currentSize, totalSize ->
        coroutine.notifyUploadProgress(progressCallback, progress, currentSize, totalSize)
    }
    // Unchecked cast relying on R being the concrete subtype of this receiver, so call chaining
    // keeps the caller's own builder type; a mismatched R would only fail later, at the caller's
    // use site.
    return this as R
}

/**
 * Bridges the plain, non-suspending progress listener to a suspending callback without blocking
 * the thread that reports progress.
 */
private fun CoroutineScope.notifyUploadProgress(
    progressCallback: suspend (Progress) -> Unit,
    progress: Int,
    currentSize: Long,
    totalSize: Long
) {
    // Starts a separate coroutine for every report, so nothing here keeps reports in order;
    // ordering depends on the scope's dispatcher. Once the scope is cancelled, further reports
    // start nothing and are dropped.
    launch {
        // Packs the three raw values into a Progress object, for example 50, 512 and 1024 for half
        // of a 1 KiB upload.
        progressCallback.invoke(Progress(progress, currentSize, totalSize))
    }
}

/**
 * Parses the response directly, with no envelope, through SimpleParser inside parseCoroutine. The
 * IOException declaration covers failures during the request or while reading the body.
 */
@Throws(IOException::class)
public inline fun <reified T : Any> RxHttp<*, *>.parseSimpleByType(
): T = parseCoroutine(object : SimpleParser<T>() {})

/**
 * Passing List<T> as the anonymous subclass's type argument keeps the element type in its generic
 * supertype even though List itself is erased at runtime.
 */
@Throws(IOException::class)
public inline fun <reified T : Any> RxHttp<*, *>.parseSimpleListByType(
): List<T> = parseCoroutine(object : SimpleParser<List<T>>() {})

/**
 * 请求成功后，返回OcrResponse类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 * @param progress 上传进度回调
 */
@ExperimentalCoroutinesApi
public inline fun <reified T : Any> BodyParamFactory.toFlowOcrResponseCallback(
    capacity: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<T> {
    //构造Await
    val await = toOcrResponseAwait<T>()
    //构造回调流
    return toFlowProgress(await, capacity)
        .onEachProgress(progress)
}

/**
 * 请求成功后，返回OcrResponse类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 * @param progress 上传进度回调
 */
@ExperimentalCoroutinesApi
public inline fun <reified T : Any> BodyParamFactory.toFlowOcrResponseCallbackByType(
    type: Class<T>,
    capacity: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<T> {
    //构造Await
    val await = toAwait(OcrResponseParser(type))
    //构造回调流
    return toFlowProgress(await, capacity)
        .onEachProgress(progress)
}

/**
 * 请求成功后，返回OcrResponse类型的Response
 */
public inline fun <reified T : Any> CallFactory.toOcrResponseFlow(): Flow<T> {
    //构造Await
    val await = toAwait(object : OcrResponseParser<T>() {})
    //返回发射请求结果的Flow
    return flow { emit(await.await()) }
}

/**
 * Same shape as toOcrResponseFlow, but the element type comes from the explicit Class argument
 * rather than an anonymous parser subclass. Collecting the returned flow emits exactly one value
 * or throws whatever the await raises.
 */
public inline fun <reified T : Any> CallFactory.toOcrResponseFlowByType(
    type: Class<T>
): Flow<T> {
    //构造Await
    val await = toAwait(OcrResponseParser(type))
    //返回发射请求结果的Flow
    return flow { emit(await.await()) }
}

/**
 * 请求成功后，返回OcrResponse类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 */
@ExperimentalCoroutinesApi
public inline fun <reified T : Any> BodyParamFactory.toFlowOcrResponseProgress(
    capacity: Int = 1
): Flow<ProgressT<T>> {
    //构造Await
    val await = toOcrResponseAwait<T>()
    //构造回调流
    return toFlowProgress(await, capacity)
}

/**
 * 请求成功后，返回OcrResponse类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 */
@ExperimentalCoroutinesApi
public inline fun <reified T : Any> BodyParamFactory.toFlowOcrResponseProgressByType(
    type: Class<T>,
    capacity: Int = 1
): Flow<ProgressT<T>> {
    //构造Await
    val await = toAwait(OcrResponseParser(type))
    //构造回调流
    return toFlowProgress(await, capacity)
}

/**
 * 请求成功后，返回Response类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 * @param progress 上传进度回调
 */
@ExperimentalCoroutinesApi
public inline fun <reified T : Any> BodyParamFactory.toFlowResponseCallback(
    capacity: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<T> {
    //构造Await
    val await = toResponseAwait<T>()
    //构造回调流
    return toFlowProgress(await, capacity)
        .onEachProgress(progress)
}

/**
 * 请求成功后，返回Response类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 * @param progress 上传进度回调
 */
@ExperimentalCoroutinesApi
public inline fun <reified T : Any> BodyParamFactory.toFlowResponseCallbackByType(
    type: Class<T>,
    capacity: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<T> {
    //构造Await
    val await = toAwait(ResponseParser(type))
    //构造回调流
    return toFlowProgress(await, capacity)
        .onEachProgress(progress)
}

/**
 * 请求成功后，返回Response类型的Response
 */
public inline fun <reified T : Any> CallFactory.toResponseFlow(): Flow<T> {
    //构造Await
    val await = toAwait(object : ResponseParser<T>() {})
    //返回发射请求结果的Flow
    return flow { emit(await.await()) }
}

/**
 * 请求成功后，返回Response类型的Response
 */
public inline fun <reified T : Any> CallFactory.toResponseFlowByType(
    type: Class<T>
): Flow<T> {
    //构造Await
    val await = toAwait(ResponseParser(type))
    //返回发射请求结果的Flow
    return flow { emit(await.await()) }
}

/**
 * 请求成功后，返回Response类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 */
@ExperimentalCoroutinesApi
public inline fun <reified T : Any> BodyParamFactory.toFlowResponseProgress(
    capacity: Int = 1
): Flow<ProgressT<T>> {
    //构造Await
    val await = toResponseAwait<T>()
    //构造回调流
    return toFlowProgress(await, capacity)
}

/**
 * 请求成功后，返回Response类型的Response,该接口返回Flow
 * 上传进度回调
 *
 * @param capacity 回调流缓存池大小，默认为1
 */
@ExperimentalCoroutinesApi
public inline fun <reified T : Any> BodyParamFactory.toFlowResponseProgressByType(
    type: Class<T>,
    capacity: Int = 1
): Flow<ProgressT<T>> {
    //构造Await
    val await = toAwait(ResponseParser(type))
    //构造回调流
    return toFlowProgress(await, capacity)
}

/**
 * 请求成功后，返回SpecialResponse类型的Response
 */
public inline fun <reified T : Any> CallFactory.toSpecialResponseFlow(): Flow<BaseResponse<T>> {
    //构造Await
    val await = toAwait(object : SpecialResponse<T>() {})
    //返回发射请求结果的Flow
    return flow { emit(await.await()) }
}
