package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser
import java.util.Date
import rxhttp.n
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * 获取运单数量并打印日志
 */
private suspend fun recordCount() {
    // The current time in milliseconds is sent as leftTime.
    val awaitResult =
        RxHttp.K("mtl-tms/transportOrderApi/count?leftTime=${Date().time}")
            .n(
                object : ResponseParser<String>() {}
            )

    // The result is only logged, at error level.
    val result = awaitResult.c()
    Timber.e("recordCount: %s", result)

}
