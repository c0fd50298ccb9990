package com.prisatec.jiuding.other.http

import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.data.NoticeModel
import rxhttp.j
import rxhttp.n
import rxhttp.wrapper.param.RxHttp

/**
 * 网络请求数据源仓库
 *
 */
class DataRepository {

    /**
     * Each fetch ends in getOrNull, so callers receive null for a failed or empty result and must
     * handle it.
     */
    suspend fun fetchLaunchScreen(): LaunchAdModel? {
        return LaunchScreenResponseParser().let {
            RxHttp.b0("mtl-tms/bannerApi/launchScreen")
                .M0("{}")
                .n(it)
                .j()
        }.getOrNull()
    }

    /**
     * A null adId is passed through unchanged as the "id" parameter.
     */
    suspend fun fetchAdClick(adId: String?): String? {
        return AdClickResponseParser().let {
            RxHttp.b0("mtl-tms/advertisingStatisticsApp/hits")
                .J0("id", adId)
                .n(it)
                .j()
        }.getOrNull()

    }

    suspend fun fetchNotice(): NoticeModel? {
        return NoticeResponseParser().let {
            RxHttp.b0("mtl-tms/systemNoticeApp/indexEnableArticle")
                .M0("{}")
                .n(it)
                .j()
        }.getOrNull()

    }
}
