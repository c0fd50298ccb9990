/*
 * Runs the app's suspend network calls: each method posts a JSON body, unwraps the reply's
 * envelope through a ResponseParser subclass, and turns any failure into null.
 */
package com.prisatec.jiuding.other.http

import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.data.NoticeModel
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 网络请求数据源仓库
 *
 */
class DataRepository {

    suspend fun fetchLaunchScreen(): LaunchAdModel? {
        // awaitResult wraps both network errors and ParseException into a Result, so getOrNull
        // yields null for a non-200 code or empty data as well as for a dropped connection.
        return LaunchScreenResponseParser().let {
            RxHttp.postJson("mtl-tms/bannerApi/launchScreen")
                .addAll("{}")
                .toAwait(it)
                .awaitResult()
        }.getOrNull()
    }

    suspend fun fetchAdClick(adId: String?): String? {
        return AdClickResponseParser().let {
            RxHttp.postJson("mtl-tms/advertisingStatisticsApp/hits")
                .add("id", adId)
                .toAwait(it)
                .awaitResult()
        }.getOrNull()

    }

    suspend fun fetchNotice(): NoticeModel? {
        return NoticeResponseParser().let {
            RxHttp.postJson("mtl-tms/systemNoticeApp/indexEnableArticle")
                .addAll("{}")
                .toAwait(it)
                .awaitResult()
        }.getOrNull()

    }
}
