/*
 * Turns throwables from network calls into an integer code, a user-facing message and any attached
 * result data, and wraps an Await with loading callbacks. getErrorMsg picks its text by exception
 * type and, for HTTP status errors, reads msg from the JSON error body. Throwable.show passes that
 * text to String.show, which makes a toast unless the text marks a cancelled job or a 401 code.
 */
package com.prisatec.jiuding.other.http

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.http.exception.TimeoutException
import com.hjq.toast.Toaster
import com.prisatec.jiuding.manager.ActivityManager
import com.prisatec.jiuding.other.TypeToken

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.TimeoutCancellationException

import rxhttp.onStart
import rxhttp.awaitResult
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.exception.HttpStatusCodeException

import timber.log.Timber

/**
 * Any other throwable type, or a code that is not numeric, yields -1; for example, a
 * ParseException with code "abc" gives -1.
 */
fun Throwable.getErrorCode(): Int {
    var errorCode = -1
    if (this is HttpStatusCodeException) {
        errorCode = this.statusCode
    } else if (this is ParseException) {
        errorCode = this.errorCode.toIntOrNull() ?: -1
    } else if (this is ContractException) {
        errorCode = this.errorCode?.toIntOrNull() ?: -1
    } else if (this is TokenException) {
        errorCode = this.errorCode?.toIntOrNull() ?: -1
    }
    return errorCode
}

fun Throwable.getErrorMsg(): String {
    return when (this) {
        is UnknownHostException -> {
            // Tells apart having no usable network from having a network on which the host still
            // could not be resolved.
            if (!isNetworkConnected(ActivityManager.getInstance().application)) {
                "当前无网络，请检查你的网络设置"
            } else {
                "网络连接不可用，请稍后重试！"
            }
        }
        is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> {
            "连接超时,请稍后再试"
        }
        is ConnectException -> {
            "网络不给力，请稍候重试！"
        }
        is HttpStatusCodeException -> {
            val result = this.result
            // Reads the error body as a BaseResponse; if the body has no msg or is not valid JSON,
            // the message falls back to the raw body.
            try {
                //得到 baseReponse
                val jsonSyntaxException = Gson().fromJson<BaseResponse<Any>>(
                    result,
                    object : TypeToken<BaseResponse<Any>>() {
                    }.type
                )
                jsonSyntaxException?.msg ?: "状态码异常: ${this.result}"
            } catch (jsonException: JsonSyntaxException) {
                Timber.e("fromJsonToCollection exception message: ${jsonException.message}")
                Timber.e("fromJsonToCollection exception cause: ${jsonException.cause}")
                "状态码异常: ${this.result}"
            }
        }
        is JsonSyntaxException -> {
            "数据解析失败,请检查数据是否正确"
        }
        is ParseException -> {
            // Uses the error code string as the message when the exception message is null.
            message ?: errorCode
        }
        is ContractException -> {
            // A null message returns an empty string from the whole function rather than from this
            // branch only.
            message ?: return ""
        }
        is TokenException -> {
            message ?: return ""
        }
        else -> message ?: toString()
    }
}

/**
 * Types other than ContractException and ParseException yield an empty string, not null.
 */
fun Throwable.getResultData(): Any? {
    return if (this is ContractException) {
        this.resultData
    } else if (this is ParseException) {
        this.data
    } else {
        ""
    }
}

@SuppressLint("MissingPermission")
private fun isNetworkConnected(context: Context): Boolean {
    val manager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    val networkInfo = manager.activeNetworkInfo
    // A missing active network counts as not connected.
    return networkInfo?.isAvailable ?: false
}

/**
 * 判断值是否为true
 * @return 为true 返回 [positiveValue]
 *          其它情况返回 [negativeValue]
 */
fun <T> Boolean?.judge(positiveValue: T, negativeValue: T): T {
    // A null receiver is treated like false, so null.judge(1, 2) returns 2.
    return this?.let {
        if (it) {
            positiveValue
        } else {
            negativeValue
        }
    } ?: negativeValue
}

fun Throwable.show() = this.getErrorMsg().show()

/**
 * Returns a Result instead of throwing. onRequestStart runs when the request starts,
 * onResponseComplete runs on success and onRequestFailure runs on failure, so a caller can show
 * and hide a loading view.
 */
suspend fun <T> Await<T>.showLoading(callback: Callback): Result<T> {
    val await = onStart {
        callback.onRequestStart()
    }
    return await.awaitResult {
        callback.onResponseComplete()
    }.onFailure {
        callback.onRequestFailure()
    }
}

fun String.show() {
    // Messages from cancelled coroutine jobs and bodies with a 401 code are dropped silently; all
    // other text is toasted.
    when {
        contains("Job was cancelled") -> {
            return
        }
        contains("\"code\":401") -> {
            return
        }
        else -> Toaster.show(this)
    }
}
