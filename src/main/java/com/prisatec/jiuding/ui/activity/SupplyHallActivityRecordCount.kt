/*
 * Requests the count endpoint with the current epoch time in milliseconds as leftTime, awaits the
 * String result and logs it at error level through Timber.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser
import java.util.Date
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * 获取运单数量并打印日志
 */
internal suspend fun recordCountRequest() {
    val awaitResult =
        RxHttp.get("mtl-tms/transportOrderApi/count?leftTime=${Date().time}")
            .toAwait(
                object : ResponseParser<String>() {}
            )

    val result = awaitResult.await()
    Timber.e("recordCount: %s", result)

}
