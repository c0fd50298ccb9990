package com.prisatec.jiuding.ui.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.TimeUtils
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.data.HomeBannerMode
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {
    private lateinit var mIndicatorView: IndicatorView
    private lateinit var mIndicatorViewOfHomeBanner: IndicatorView

    private lateinit var ivTopLeftImage: ImageView
    private lateinit var ivTopRightImage: ImageView

    private lateinit var llMiddleAd: LinearLayout

    private lateinit var clBottomAd: ConstraintLayout
    private lateinit var tvSjjTitle: TextView
    private lateinit var ivSjjCover: ImageView
    private lateinit var mSjjViewPager: BannerViewPager<List<Banner>>

    /**
     * 获取首页banner
     */
    private suspend fun getHomeBanner() {
        RxHttp.get("mtl-tms/bannerApi/v2/home")
            .toResponse<HomeBannerMode>()
            .awaitResult { response ->
                val top = response.top
                val middle = response.middle
                val bottom = response.bottom

                // A section shows only when display is exactly 1; a missing section hides it.
                mIndicatorView.isVisible = top?.display == 1
                llMiddleAd.isVisible = middle?.display == 1
                clBottomAd.isVisible = bottom?.display == 1
                mIndicatorViewOfHomeBanner.isVisible = bottom?.display == 1

                if (bottom != null) with(bottom) {
                    // The title is set only when both timestamps are present; each must parse as
                    // epoch milliseconds, e.g. a range renders as "03.01-03.15".
                    if (startTimestamp.isNotNullOrEmpty() && endTimestamp.isNotNullOrEmpty()) {
                        tvSjjTitle.text =
                            "${startTimestamp?.let { TimeUtils.millis2String(it.toLong(), TimeUtils.getSafeDateFormat("MM.dd")) }}-${endTimestamp?.let {
                                TimeUtils.millis2String(it.toLong(), TimeUtils.getSafeDateFormat("MM.dd"))
                            }}"
                    }
                }
                // sjj
                val sjjCoverList = bottom?.banner?.chunked(2) // 分两组
                // Banners are paired per page, so five covers give pages of 2, 2 and 1; null is
                // passed when bottom or its list is missing.
                mSjjViewPager.create(sjjCoverList)
                bottom?.more?.let { dto ->
                    ivSjjCover.tag = mutableMapOf("id" to dto.id, "service" to dto.service)
                    Coil.imageLoader(ivSjjCover.context).enqueue(
                        ImageRequest.Builder(ivSjjCover.context)
                            .data(dto.cover)
                            .target(ivSjjCover)
                            .build()
                    )
                }
                // With a single middle banner, first and last are the same item, so both top
                // images show it; an empty or null list leaves both images untouched.
                middle?.banner?.firstOrNull()?.let { dto ->
                    ivTopLeftImage.tag = mutableMapOf("id" to dto.id, "service" to dto.service)
                    ivTopLeftImage.loadWithGlide(dto.cover ?: "")
                }
                middle?.banner?.lastOrNull()?.let { dto ->
                    ivTopRightImage.tag = mutableMapOf("id" to dto.id, "service" to dto.service)
                    ivTopRightImage.loadWithGlide(dto.cover ?: "")
                }
            }.onFailure {
                it.show()
            }
    }
}
