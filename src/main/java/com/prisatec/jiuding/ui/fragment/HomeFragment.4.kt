package com.prisatec.jiuding.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.shape.view.ShapeButton
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.adapter.RecommendAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import timber.log.Timber

/**
 * Home tab. The header views come from getHomeHeaderView, and the recommendation list is fetched
 * page by page using currentPage.
 */
class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {

    private lateinit var ivMessageImg: ImageView
    private lateinit var tvMsgStatus: TextView
    private lateinit var tvMsgContent: TextView
    private lateinit var mViewPager: BannerViewPager<LaunchAdModel>
    private lateinit var mSjjViewPager: BannerViewPager<MutableList<Banner>>
    private lateinit var mIndicatorViewOfHomeBanner: IndicatorView
    private lateinit var mIndicatorView: IndicatorView
    private lateinit var mTvRecommendLabel: TextView

    /**
     * Sent as the "current" query value. Page 1 replaces the adapter's list and any other page
     * appends to it.
     */
    private var currentPage = 0

    private lateinit var ivSjjCover: ImageView
    private lateinit var tvSjjTitle: TextView

    private lateinit var adapter: RecommendAdapter

    private lateinit var stvHomeKybSdk: TextView
    private lateinit var stvHomeScan: TextView // 扫一扫
    private lateinit var stvHomeSupplyHall: TextView // 补单大厅
    private lateinit var stvHomeShippingCost: TextView
    private lateinit var stvHomeMyWaybills: TextView // 我的运单
    private lateinit var stvHomeGasCharge: TextView // 加油卡充值
    private lateinit var stvHomeHotVehicle: TextView // 爆款车辆
    private lateinit var stvHomeAutoParts: TextView // 汽配商城
    private lateinit var stvHomeSecurity: TextView // 安全学院
    private lateinit var stvHomeChargeInAdvance: TextView // 运费预充
    private lateinit var freightChargeInAdvance: LinearLayout

    // home task 相关
    private lateinit var clHomeTaskTipsLayout: ConstraintLayout
    private lateinit var tvHomeTaskTipsContent: TextView
    private lateinit var btnToCompleteTask: ShapeButton
    private lateinit var clSupplyHall: ConstraintLayout
    private lateinit var clTransportLayout: ConstraintLayout

    // 添加中部广告
    private lateinit var llMiddleAd: LinearLayout
    private lateinit var ivTopLeftImage: ImageView
    private lateinit var ivTopRightImage: ImageView
    private lateinit var clBottomAd: ConstraintLayout

    /**
     * The layout is inflated with no parent and attachToRoot false, so the caller decides where
     * the header goes. Every lateinit view below is assigned only here. Reading one before this
     * runs throws UninitializedPropertyAccessException.
     */
    private fun getHomeHeaderView(): View {
        val headerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.header_of_home, null, false)
        stvHomeKybSdk = headerView.findViewById(R.id.stv_home_kybsdk)
        stvHomeScan = headerView.findViewById(R.id.stv_home_scan)
        stvHomeSupplyHall = headerView.findViewById(R.id.stv_home_supply_hall)
        stvHomeShippingCost = headerView.findViewById(R.id.stv_home_shipping_cost)
        stvHomeMyWaybills = headerView.findViewById(R.id.stv_home_my_waybills)
        stvHomeGasCharge = headerView.findViewById(R.id.stv_home_gas_charge)
        stvHomeHotVehicle = headerView.findViewById(R.id.stv_home_hot_vehicle)
        stvHomeAutoParts = headerView.findViewById(R.id.stv_home_auto_parts)
        stvHomeSecurity = headerView.findViewById(R.id.stv_home_security)
        stvHomeChargeInAdvance = headerView.findViewById(R.id.stv_home_freight_charged_in_advance)
        freightChargeInAdvance = headerView.findViewById(R.id.ll_freight_charged_in_advance)
        clHomeTaskTipsLayout = headerView.findViewById(R.id.cl_home_task_tips_layout)
        tvHomeTaskTipsContent = headerView.findViewById(R.id.tv_task_tips_content)
        btnToCompleteTask = headerView.findViewById(R.id.btn_to_complete_task)
        clSupplyHall = headerView.findViewById(R.id.cl_supply_hall)
        clTransportLayout = headerView.findViewById(R.id.cl_transport_layout)

        // 添加中部广告
        llMiddleAd = headerView.findViewById(R.id.ll_middle_ad)
        ivTopLeftImage = headerView.findViewById(R.id.iv_top_left_image)
        ivTopRightImage = headerView.findViewById(R.id.iv_top_right_image)
        clBottomAd = headerView.findViewById(R.id.cl_bottom_ad)
        tvSjjTitle = headerView.findViewById(R.id.tv_sjj_title)
        ivSjjCover = headerView.findViewById(R.id.iv_sjj_cover)
        ivMessageImg = headerView.findViewById(R.id.iv_message_img)
        tvMsgStatus = headerView.findViewById(R.id.tv_msg_status)
        tvMsgContent = headerView.findViewById(R.id.tv_msg_content)
        // This cast is unchecked because the generic argument is erased. It only requires the view
        // to be a BannerViewPager.
        mViewPager = headerView.findViewById(R.id.banner) as BannerViewPager<LaunchAdModel>
        mSjjViewPager =
            headerView.findViewById(R.id.pager_sjj) as BannerViewPager<MutableList<Banner>>
        mIndicatorViewOfHomeBanner = headerView.findViewById(R.id.indicator_view_of_home_banner)
        mIndicatorView = headerView.findViewById(R.id.indicator_view)
        mTvRecommendLabel = headerView.findViewById(R.id.tv_recommend_label)

        return headerView
    }

    /**
     * Posts an empty JSON object as the body. The response is read as a raw string and parsed into
     * the carousel list here.
     */
    private suspend fun getHomePageCarouselList() {
        RxHttp.postJson("mtl-tms/bannerApi/homePageCarouselList").addAll("{}")
            .toResponse<String>()
            .awaitResult {
                mViewPager.refreshData(
                    try {
                        Gson().fromJson<MutableList<LaunchAdModel>>(
                            it,
                            object : TypeToken<MutableList<LaunchAdModel>>() {}.type
                        )
                    } catch (e: JsonSyntaxException) {
                        Timber.e("fromJsonToCollection exception message: ${e.message}")
                        Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                        null
                    }
                )
            }.onFailure { show(it) }
    }

    private suspend fun getHomeTaskTips() {
    }

    private suspend fun getRecommend() {
        // Requests 10 recommendations per page.
        RxHttp.get("mtl-tms/advertisementApi/home")
            .add("current", currentPage)
            .add("size", 10)
            .toResponse<String>()
            .showLoading(this)
            .onSuccess { list ->
                finishLoading()
                Gson().fromJson<ResultListResp>(list, object : TypeToken<ResultListResp>() {}.type).run {
                    // The label is visible only when total is above zero. A zero or negative total
                    // clears the adapter instead of paging.
                    mTvRecommendLabel.visibility = if (total!! > 0) View.VISIBLE else View.GONE
                    if (total!! <= 0) {
                        adapter.setList(arrayListOf())
                    } else {
                        // The flag passed here is true while currentPage is below pages, and a
                        // null pages counts as 1. For example, with pages = 3 it is true on page 2
                        // and false on page 3.
                        binding.srlHomeRefresh.setEnableLoadMore(currentPage < (pages ?: 1))
                        if (currentPage == 1) {
                            adapter.setList(records)
                        } else {
                            // A null records on a later page leaves the current list unchanged.
                            records?.let { adapter.addData(it) }
                        }
                        // The total was positive but nothing was displayed, for example because
                        // records was empty, so the empty layout is shown.
                        if (adapter.data.isEmpty()) adapter.setEmptyView(R.layout.empty_view)
                    }
                }
            }.onFailure {
                // finishLoading runs on both success and failure, so a failed request also ends
                // the loading state.
                show(it)
                finishLoading()
            }
    }
}
