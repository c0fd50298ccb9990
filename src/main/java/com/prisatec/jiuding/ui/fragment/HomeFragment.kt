/*
 * Builds the home tab: a two-column list of recommendation cards whose header holds two carousels,
 * middle and bottom ad slots, shortcut entries, a transport-status row and a task-tips row.
 * initView must run first: it inflates the header, assigns every lateinit header field, installs
 * the pager adapters and sends all taps to onClick. initData and onRefresh then load the carousel,
 * banners, recommendations and task tips one after another in a single view-scoped coroutine.
 * onResume re-runs the logged-in path (certification, vehicles, waybill statistics, guide, gift
 * dialog, notice). currentPage is shared by refresh, load-more and the switch event, and
 * getRecommend rolls it back when a load fails.
 */
package com.prisatec.jiuding.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fondesa.recyclerviewdivider.StaggeredDividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton
import com.hjq.toast.Toaster
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.lxj.xpopup.XPopup
import com.pingan.bank.kyb_sdk.KybSdk
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.Permissions
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.AuthStatusModel
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.data.HomeBannerMode
import com.prisatec.jiuding.data.HomeTaskTipsModel
import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.data.NoticeModel
import com.prisatec.jiuding.data.NoviceRewardModel
import com.prisatec.jiuding.data.Service
import com.prisatec.jiuding.data.ServiceParameter
import com.prisatec.jiuding.data.SwitchRecommendEvent
import com.prisatec.jiuding.data.WaybillStatisticsModel
import com.prisatec.jiuding.databinding.FragmentHomeNewBinding
import com.prisatec.jiuding.http.glide.GlideApp
import com.prisatec.jiuding.http.resp.BannerResp
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.AdHelper
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.other.Constants
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.MobClickAgent
import com.prisatec.jiuding.other.Navi
import com.prisatec.jiuding.other.SingletonDialog
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.WarningDialog
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.other.http.DataRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.isUrlStart
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.location.GaodeLocationUtils
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.setDrawableRight
import com.prisatec.jiuding.other.showBottomSheetDialog
import com.prisatec.jiuding.other.toFormatDateString
import com.prisatec.jiuding.other.viewBindingFragment
import com.prisatec.jiuding.ui.activity.AutoPartsActivity
import com.prisatec.jiuding.ui.activity.BellsActivity
import com.prisatec.jiuding.ui.activity.BlankNoteActivity
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.DirectionalOrderActivity
import com.prisatec.jiuding.ui.activity.DriverAuthActivity
import com.prisatec.jiuding.ui.activity.GasOilRechargeActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.HotVehicleActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.MyMessageActivity
import com.prisatec.jiuding.ui.activity.MyWaybillsActivity
import com.prisatec.jiuding.ui.activity.NoviceTaskActivity
import com.prisatec.jiuding.ui.activity.SecurityActivity
import com.prisatec.jiuding.ui.activity.StationDetailsActivity
import com.prisatec.jiuding.ui.activity.SupplyHallActivity
import com.prisatec.jiuding.ui.activity.SupplyHallDetailsActivity
import com.prisatec.jiuding.ui.activity.TimeLimitIOUSActivity
import com.prisatec.jiuding.ui.adapter.HolidayBannerAdapter
import com.prisatec.jiuding.ui.adapter.HomeBannerAdapter
import com.prisatec.jiuding.ui.adapter.NoviceRewardAdapter
import com.prisatec.jiuding.ui.adapter.RecommendAdapter
import com.prisatec.jiuding.ui.dialog.CustomMenuDialog
import com.prisatec.jiuding.ui.dialog.MenuDialog
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.dialog.SelectDialog
import com.prisatec.jiuding.ui.viewmodel.AdViewModel
import com.prisatec.jiuding.ui.viewmodel.AuthViewModel
import com.prisatec.jiuding.widget.MyCircleShape
import com.prisatec.jiuding.widget.MyRoundShape
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.Padding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import timber.log.Timber

/**
 * Home tab. The header views come from getHomeHeaderView, and the recommendation list is fetched
 * page by page using currentPage. Routes taps on banners, shortcuts and task tips to their
 * screens, and also listens for refresh and load-more.
 */
class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {

    /**
     * Holds the scan request code, the task jump values, the guide step ids and the two static
     * routers used by list, carousel and ad-slot taps.
     */
    companion object {
        /**
         * Passed as the request code to ScanUtil.startScan in startDefaultMode.
         */
        const val REQUEST_CODE_SCAN_DEFAULT_MODE = 1
        /**
         * The btnToCompleteTask branch of onClick compares jumpType with the literals "1" and "0",
         * which equal these two values: "1" opens BellsActivity and "0" opens NoviceTaskActivity.
         */
        const val TASK_JUMP_TO_BELL = "1"
        const val TASK_JUMP_TO_NOVICE = "0"

        /**
         * Keys of the three steps in guideCurtain, which pairs them in this order with the
         * supply-hall entry, the waybill entry and the title view.
         */
        const val ID_STEP_1 = 1
        const val ID_STEP_2 = 2
        const val ID_STEP_3 = 3

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        /**
         * @param type:300站点 100链接 200订单 201大厅 202释能中心
         */
        fun toWhereByType(
            context: Activity,
            type: String? = "0",
            id: String? = "0",
            serviceParameter: ServiceParameter,
            clickFrom: Int = 0
        ) {
            // clickFrom 1 is passed only by onBannerClick for recommendation cards, so those taps
            // are logged as recommendations. Every other caller uses the default 0 and is logged
            // as a banner tap. Logging happens before routing, so a type that matches no branch is
            // still recorded.
            if (1 == clickFrom) {
                MobClickAgent.buriedPointForRecommendation(context, type, id)
            } else {
                MobClickAgent.buriedPointForBanner(context, type, id)
            }
            // Routes by service type and reads the target from serviceParameter. A null id or url,
            // a null type or any type other than the five listed leaves the tap as the tracking
            // call only. For example, type "201" with id "x" opens SupplyHallDetailsActivity for
            // "x".
            when (type) {
                "300" -> {
                    serviceParameter.id?.let {
                        StationDetailsActivity.start(context, it)
                    }
                }
                "100" -> {
                    // The url is opened only when isUrlStart returns true; any other string is
                    // dropped without feedback.
                    serviceParameter.url?.let { if (it.isUrlStart()) BrowserActivity.start(context, it) }
                }
                "200" -> {
                    serviceParameter.id?.let {
                        context.startActivity(
                            Intent(context, DirectionalOrderActivity::class.java).putExtras("id" to it)
                        )
                    }
                }
                "201" -> {
                    serviceParameter.id?.let {
                        SupplyHallDetailsActivity.start(context, it)
                    }
                }
                "202" -> {
                    // Type "202" is the only branch that needs login. Without it the user is sent
                    // to LoginActivity, and the return skips SecurityActivity.
                    if (LoginToken.isNotLogin()) {
                        LoginActivity.start(context, "")
                        return
                    }
                    context.startActivity(Intent(context, SecurityActivity::class.java).putExtras())
                }
            }
        }

        /**
         * banner类型跳转，@param type:300站点 100链接 200订单 201大厅 202释能中心
         */
        fun whereBannerGo(
            context: Activity,
            type: String? = "0",
            id: String? = "0",
            linkUrl: String? = "",
            linkParam: String? = ""
        ) {
            // Uses the same type mapping as toWhereByType but reads the target from linkParam and
            // linkUrl, and always logs a banner tap. With the default type "0" no branch matches,
            // so only the tracking call runs.
            MobClickAgent.buriedPointForBanner(context, type, id)
            when (type) {
                "300" -> {
                    linkParam?.let {
                        StationDetailsActivity.start(context, it)
                    }
                }
                "100" -> {
                    // Both checks must pass: the url must not be null and isUrlStart must accept
                    // it before BrowserActivity starts.
                    if (linkUrl != null) if (linkUrl.isUrlStart()) BrowserActivity.start(
                        context, linkUrl
                    )
                }
                "200" -> {
                    linkParam?.let {
                        context.startActivity(
                            Intent(context, DirectionalOrderActivity::class.java).putExtras("id" to it)
                        )
                    }
                }
                "201" -> {
                    linkParam?.let {
                        SupplyHallDetailsActivity.start(context, it)
                    }
                }
                "202" -> {
                    // As in toWhereByType, an anonymous user goes to LoginActivity instead of
                    // SecurityActivity.
                    if (LoginToken.isNotLogin()) {
                        LoginActivity.start(context, "")
                        return
                    }
                    context.startActivity(Intent(context, SecurityActivity::class.java).putExtras())
                }
            }
        }

    }

    /**
     * Being an object, it holds at most one notice dialog for the whole process, shared by every
     * caller of show.
     */
    object NoticeDialog {
        /** 系统公告弹框 */
        private var dialog: BaseDialog? = null

        fun show(
            context: Context,
            model: NoticeModel
        ) {
            // A call made while the previous notice is still on screen is ignored, even if the
            // model differs.
            if (dialog != null && dialog!!.isShowing) {
                //不重复弹窗
                return
            }

            // Cover and cancel taps and the dismiss record are handled by the listener classes
            // passed here. The builder is kept in a local so its content view can be reached
            // before create.
            val builder = BaseDialog.Builder<BaseDialog.Builder<*>>(context)
                // 设置内容视图
                .setContentView(R.layout.dialog_of_home_notice)
                // 设置动画样式
                .setAnimStyle(AnimAction.ANIM_SCALE)
                // 点击封面打开公告链接或正文
                .setOnClickListener(R.id.iv_dialog_cover, NoticeCoverClickListener(model, context))
                .setOnClickListener(R.id.iv_dialog_cancel, NoticeCancelClickListener())
                // 关闭后记下公告 id，同一公告只弹一次
                .addOnDismissListener(NoticeDismissListener(model))
                .addOnDismissListener(BaseDialog.OnDismissListener {
                    // Clearing the reference on dismiss lets the next show build a new dialog
                    // instead of hitting the isShowing guard.
                    dialog = null
                })

            //加载封面图
            val cover = builder.contentView?.findViewById<AppCompatImageView>(R.id.iv_dialog_cover)
            val coverUrl = model.backgroundImg
            // The cover image is requested only when the model has a background URL and the layout
            // holds the cover view. Otherwise the layout's own image stays.
            if (coverUrl!=null && cover!=null) {
                val request = ImageRequest.Builder(cover.context)
                    .data(coverUrl)
                    .target(cover)
                    .build()
                Coil.imageLoader(cover.context).enqueue(request)
            }

            // create happens after the image request is queued, and the stored reference lives
            // until the dismiss listener clears it.
            dialog = builder.create()
            dialog?.run {
                show()
            }
        }
    }

    /**
     * Bound to the fragment's view, so it is usable only between view creation and destruction;
     * finishLoading checks view for this reason.
     */
    val binding: FragmentHomeNewBinding by viewBindingFragment(FragmentHomeNewBinding::bind)

    //是否正在进行新手指南
    private var isGuideShowing = false

    /**
     * Passed to AdHelper.whereBannerGo on every tap of the top carousel.
     */
    private val adViewMode by viewModels<AdViewModel>()
    /**
     * Its fetchDataAsync supplies the certification status read in getDataAfterLogin.
     */
    private val authViewModel by viewModels<AuthViewModel>()

    //高德地图定位工具类
    private lateinit var aMapLocationHelper: GaodeLocationUtils

    /**
     * 当前页码. Sent as the "current" query value. Page 1 replaces the adapter's list and any
     * other page appends to it.
     */
    private var currentPage = 1

    //列表Adapter
    private lateinit var adapter: RecommendAdapter

    //开屏广告mViewPager
    private lateinit var mViewPager: BannerViewPager<LaunchAdModel>

    //省快广告轮播
    private lateinit var mSjjViewPager: BannerViewPager<List<Banner>>

    //开屏广告mIndicator
    private lateinit var mIndicatorView: IndicatorView
    /**
     * Indicator attached to mViewPager in setupViewPager, while mIndicatorView above is attached
     * to mSjjViewPager.
     */
    private lateinit var mIndicatorViewOfHomeBanner: IndicatorView

    /**
     * Its tag holds a map with "id" and "service" set from the bottom slot's more item, and
     * onClick reads that map to route the tap.
     */
    private lateinit var ivSjjCover: ImageView
    /**
     * Shows the bottom slot's start and end timestamps as MM.dd-MM.dd when both are present.
     */
    private lateinit var tvSjjTitle: TextView

    /**
     * Hidden by getRecommend whenever the server reports a total of zero.
     */
    private lateinit var mTvRecommendLabel: TextView

    //运输中
    private lateinit var clTransportLayout: ConstraintLayout
    /**
     * Its text is set once in initData, and the row's visibility comes from getWayBillStatistics.
     */
    private lateinit var tvMsgStatus: TextView
    private lateinit var ivMessageImg: ImageView
    private lateinit var tvMsgContent: TextView

    // 添加中部广告
    private lateinit var llMiddleAd: LinearLayout

    //底部广告
    private lateinit var clBottomAd: ConstraintLayout
    /**
     * This image and the one below carry a tag map with "id" and "service" set by getHomeBanner;
     * onClick reads it and ignores the tap if either key is missing.
     */
    private lateinit var ivTopLeftImage: ImageView
    private lateinit var ivTopRightImage: ImageView

    //首页任务提示
    private lateinit var homeTaskTipsModel: HomeTaskTipsModel
    private lateinit var clHomeTaskTipsLayout: ConstraintLayout
    private lateinit var tvHomeTaskTipsContent: TextView
    private lateinit var btnToCompleteTask: ShapeButton

    /**
     * Built on the first call to showNoviceRewardDialog and reused afterwards, so the coupon list
     * shown is the one from that first build.
     */
    private var noviceRewardDialog: BaseDialog? = null

    private lateinit var freightChargeInAdvance: LinearLayout

    private lateinit var clSupplyHall: ConstraintLayout
    private lateinit var stvHomeScan: TextView // 扫一扫
    private lateinit var stvHomeHotVehicle: TextView // 爆款车辆
    private lateinit var stvHomeSecurity: TextView // 安全学院
    private lateinit var stvHomeMyWaybills: TextView // 我的运单
    /**
     * Shown only in debug builds, as set in initView.
     */
    private lateinit var stvHomeKybSdk: TextView
    private lateinit var stvHomeSupplyHall: TextView // 补单大厅
    private lateinit var stvHomeAutoParts: TextView // 汽配商城
    private lateinit var stvHomeGasCharge: TextView // 加油卡充值
    private lateinit var stvHomeShippingCost: TextView
    private lateinit var stvHomeChargeInAdvance: TextView // 运费预充

    /**
     * Decoded once on first use and shared by all three guide shapes.
     */
    private val drawBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, com.prisatec.jiuding.R.drawable.ic_finger)
    }

    /**
     * 车辆集合
     */
    val vehicleModelList = mutableListOf<AuthVehicleModel>()

    /**
     * Asks the server whether an account exists for the current user id, with a loading indicator.
     * A true result opens a confirmation dialog whose listener handles the next step. A false
     * result calls applyFinancing straight away. A failed request shows its error.
     */
    suspend fun checkOpenAccountStatus(): Unit {
        val result = RxHttp.get("mtl-financial/financing/checkOpenAccountStatus").add("userId", LoginToken.getUserInfo()?.userId)
            .toResponse<Boolean>().showLoading(this@HomeFragment)
        if (result.isSuccess) {
            val exists = result.getOrThrow()
            if (exists) {
                MessageDialog.Builder(requireContext())
                    .setMessage("是否确认开通？")
                    .setListener(OpenPingAnAccountListener(this@HomeFragment))
                    .show()
            } else {
                applyFinancing()
            }
        }
        // exceptionOrNull is null on success, so this line only reports a failed request.
        result.exceptionOrNull()?.show()
    }

    /**
     * Posts the user id and, on success, hands the returned string and the activity to the
     * Constants helper that opens the web page. On failure it only shows the error.
     */
    private suspend fun applyFinancing(): Unit {
        val result = RxHttp.postJson("mtl-financial/financing/applyFinancing").add("userId", LoginToken.getUserInfo()?.userId).toResponse<String>()
            .showLoading(this@HomeFragment)
        if (result.isSuccess) {
            Constants.jumpToPingAnH5(requireActivity(), result.getOrThrow())
        }
        result.exceptionOrNull()?.show()
    }

    /**
     * Lazy, so the three Curtain objects are built on the first showInitGuide call, after the
     * header views and the title view exist. Building it earlier would touch uninitialised
     * lateinit fields.
     */
    private val guideCurtain: CurtainFlow by lazy {
        CurtainFlow.Builder()
            .with(ID_STEP_1, getStepOneGuide())
            .with(ID_STEP_2, getStepTwoGuide())
            .with(ID_STEP_3, getStepThreeGuide())
            .create()
    }

    /**
     * Ends both the refresh and load-more animations whichever one started the load, so one helper
     * serves getRecommend for every entry point.
     */
    private fun finishLoading() {
        // A request cancelled with the view still ends here through its failure branch. With no
        // view there is nothing to finish.
        if (view == null) return
        binding.srlHomeRefresh.apply {
            finishLoadMore()
            finishRefresh()
        }
    }

    /**
     * A single builder reused for every tap on the title; onTitleClick replaces its list before
     * each show.
     */
    private val showSwitchVehicleDialog: CustomMenuDialog.Builder by lazy {
        CustomMenuDialog.Builder(requireContext())
            .setListener(VehicleSwitchMenuListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    /**
     * Order matters here: setHeaderView(getHomeHeaderView()) assigns all header fields, and the
     * lines that follow use them. setupViewPager must also run before the HolidayBannerAdapter
     * cast.
     */
    override fun initView() {
        // 设置下拉刷新
        binding.srlHomeRefresh.apply {
            setOnRefreshLoadMoreListener(this@HomeFragment)
            // Load-more stays off until getRecommend sees that more pages exist.
            setEnableLoadMore(false)
        }


        adapter = RecommendAdapter()
        adapter.apply {
            setHeaderView(getHomeHeaderView())
            stvHomeKybSdk.isVisible = if (AppConfig.isDebug) true else false
            // Keeps the header visible together with the empty view when the list has no cards, so
            // banners and shortcuts never disappear.
            headerWithEmptyEnable = true
            setEmptyView(R.layout.empty_view)

        }

        // The grid, divider and adapter are wired only while an activity is attached.
        attachActivity?.let {
            binding.rvHomeList.apply {
                StaggeredDividerBuilder(requireContext())
                    .color(Color.RED)
                    .size(8, 1).asSpace().build()
                    .addTo(this)

                // Two-column vertical staggered grid, so cards of different heights fill both
                // columns.
                layoutManager = StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
                adapter = this@HomeFragment.adapter
            }
        }

        adapter.addChildClickViewIds(R.id.tv_station_distance)
        // A tap on a card goes to onBannerClick, which routes it through toWhereByType as a
        // recommendation.
        adapter.setOnItemClickListener { adapter, view, position ->
            onBannerClick(adapter, view, position)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            onBannerChildClick(adapter, view, position)
        }

        // Every view listed here is dispatched by onClick, which decides per view whether login or
        // certification is needed.
        setOnClickListener(
            binding.tvRightIcon,
            stvHomeKybSdk,
            stvHomeScan,
            stvHomeSupplyHall,
            stvHomeShippingCost,
            stvHomeChargeInAdvance,
            stvHomeMyWaybills,
            stvHomeGasCharge,
            stvHomeHotVehicle,
            stvHomeAutoParts,
            stvHomeSecurity,
            freightChargeInAdvance,
            btnToCompleteTask,
            ivTopLeftImage,
            ivTopRightImage,
            clTransportLayout,
            clSupplyHall,
            ivSjjCover,
            binding.btnAuth
        )

        aMapLocationHelper = GaodeLocationUtils.instant(requireContext())

        // Installs both pager adapters. The cast on the next line depends on mSjjViewPager already
        // holding a HolidayBannerAdapter.
        setupViewPager()
        ((mSjjViewPager.adapter) as HolidayBannerAdapter).setOnItemViewClickedListener(object :
            HolidayBannerAdapter.OnItemViewClickedListener {
            // A tap on a bottom-slot item opens a confirm popup anchored at the item that shows
            // its address; the confirm button starts map navigation.
            override fun onItemViewClicked(view: View, model: Banner) {
                val location = model.service?.serviceParameter
                XPopup.Builder(requireContext())
                    .atView(view)
                    .asConfirm(
                        "",
                        model.content?.address,
                        getString(R.string.common_cancel),
                        getString(R.string.common_navigation),
                        {
                            // Navigate only when both coordinates parse as numbers
                            if (location != null) {
                                location.lat?.toDoubleOrNull()?.let { lat ->
                                    location.lon?.toDoubleOrNull()?.let { lon ->
                                        startToNavi(
                                            model.content?.address,
                                            lat,
                                            lon
                                        )
                                    }
                                }
                            }
                        },
                        null,
                        false
                    ).show()
            }
        })

    }

    /**
     * When the cached isPartyMember is "9" the party-member question is asked. Answering saves "1"
     * or "0" through setPartMember, which writes the new value back to the cached user info, so a
     * later start of this screen does not ask again.
     */
    override fun initData() {
        // These four calls run in this order in one coroutine bound to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            getHomePageCarouselList()
            getHomeBanner()
            getRecommend()
            getHomeTaskTips()
        }
        if (LoginToken.getUserInfo()?.isPartyMember == "9") {
            showSelectIsPartyMemberDialog()
        }
        // The transport row's content is fixed; only its visibility changes, driven by
        // getWayBillStatistics.
        GlideApp.with(this).load(R.drawable.ic_home_move_car).into(ivMessageImg)
        tvMsgStatus.text = "正在运输中…"
        tvMsgContent.text = "您还有未完成的运单，点击查看详情"
    }

    override fun isStatusBarEnabled(): Boolean {
        // Returns the opposite of the base class's choice for this screen.
        return !super.isStatusBarEnabled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so events arrive only while a view
        // exists. onEvent relies on this because it uses viewLifecycleOwner.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Log
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the certification, vehicles and dialogs are requested
        // again each time the fragment returns to the foreground.
        getDataAfterLogin()
    }

    @Log
    override fun onStart() {
        super.onStart()
    }

    @Log
    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Log
    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared auth dialog that showAuthResultTips shows through
        // SingletonDialog.getInstance.
        SingletonDialog.releaseInstance()
    }

    /**
     * Delivered on the main thread. The reload runs in the view's lifecycleScope, so it is cancelled
     * if the view is destroyed mid-request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchRecommendEvent) {
        // Resetting to page 1 makes getRecommend replace the list instead of appending.
        currentPage = 1
        viewLifecycleOwner.lifecycleScope.launch {
            getRecommend()
        }
    }

    /** 开启分页，获取下一页数据 */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is bumped before loading.
        currentPage++
        viewLifecycleOwner.lifecycleScope.launch {
            // If this load fails, getRecommend's failure branch decrements currentPage, so the
            // next pull retries the same page. For example, 2 becomes 3, the load fails and the
            // counter returns to 2.
            getRecommend()
        }
    }

    /** 获取第一页数据 */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to the first page, so the reloaded recommendations replace the list. Task tips are
        // skipped for anonymous users, unlike in initData.
        currentPage = 1
        // All loads run in order inside one coroutine that is cancelled with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { //获取轮播
            getHomePageCarouselList()
            //获取banner
            getHomeBanner()
            //获取推荐
            getRecommend()
            //获取待完成任务，已登录状态下才获取
            if (LoginToken.isLogin()) {
                getHomeTaskTips()
            }
        }
    }

    @SingleClick
    override fun onLeftClick(view: View) {
        super.onLeftClick(view)
        // The message screen needs a login; anonymous users are sent to LoginActivity instead.
        if (LoginToken.isNotLogin()) {
            LoginActivity.start(requireContext(), "")
            return
        }
        startActivity(MyMessageActivity::class.java)
    }

    @SingleClick
    override fun onTitleClick(view: View) {
        super.onTitleClick(view)
        // vehicleModelList is filled only by the vehicle query, so the switch menu stays
        // unavailable until that succeeds.
        if (vehicleModelList.isEmpty()) {
            toast("请先绑定车辆！")
            return
        }
        // One menu entry per vehicle, with a null plate shown as an empty string so entry
        // positions stay aligned with vehicleModelList.
        val menuData: List<String> =
            vehicleModelList.map { authVehicleModel -> authVehicleModel.number ?: "" }.toMutableList()
        val showSwitchVehicleDialog = showSwitchVehicleDialog
        showSwitchVehicleDialog.setList(menuData)
        showSwitchVehicleDialog.show()
    }

    @SingleClick
    override fun onClick(view: View) {
        // The outer branches (debug SDK entry, the three ad images, hot vehicles, auto parts,
        // security) need no login. Everything else goes through the inner when, where the first
        // matching condition wins: login first, then the bell, auth and prepayment entries, then
        // the certification check, then the remaining entries.
        super.onClick(view)
        when (view) {
            stvHomeKybSdk -> {
                // Debug-only entry that starts the SDK on a fixed page address.
                KybSdk.startWithYunReceiveMoney(
                    requireActivity(),
                    "https://cloudpayweb-fat1.orangebank.com.cn/pay-h5/#creditSdk/paxNative"
                )
            }
            ivTopLeftImage -> {
                // The tag is set by getHomeBanner; a tag without both keys, or with no
                // serviceParameter, makes the tap do nothing.
                ivTopLeftImage.tag?.let { map ->
                    (map as MutableMap<String, Any?>)
                    if (map.containsKey("service") && map.containsKey("id")) {
                        val id = map["id"] as String
                        val service = map["service"] as Service
                        service.serviceParameter?.let {
                            toWhereByType(requireActivity(), service.serviceType, id, it)
                        }
                    }
                }
            }

            ivTopRightImage -> {
                ivTopRightImage.tag?.let { map ->
                    (map as MutableMap<String, Any?>)
                    if (map.containsKey("service") && map.containsKey("id")) {
                        val id = map["id"] as String
                        val service = map["service"] as Service
                        service.serviceParameter?.let {
                            // Service type "203" on the right image needs a login and a completed
                            // certification. After both checks it loads the QR link through
                            // getTimeLimitWhiteNote instead of going through toWhereByType.
                            // return@let leaves only the let block.
                            if (service.serviceType == "203"){
                                if (LoginToken.isNotLogin()) {
                                    LoginActivity.start(requireContext(), "")
                                    return@let
                                }

                                if (!LoginToken.isAuthed()) {
                                    Toaster.show(getString(R.string.plz_complete_auth_tips))
                                    return@let
                                }
                                getTimeLimitWhiteNote()
                            }else {
                                toWhereByType(requireActivity(), service.serviceType, id, it)
                            }
                        }
                    }
                }
            }

            ivSjjCover -> {
                ivSjjCover.tag?.let { map ->
                    (map as MutableMap<String, Any?>)
                    if (map.containsKey("service") && map.containsKey("id")) {
                        val id = map["id"] as String
                        val service = map["service"] as Service
                        service.serviceParameter?.let {
                            toWhereByType(requireActivity(), service.serviceType, id, it)
                        }
                    }
                }
            }

            stvHomeHotVehicle -> startActivity(HotVehicleActivity::class.java)

            stvHomeAutoParts -> startActivity(AutoPartsActivity::class.java)

            stvHomeSecurity -> startActivity(SecurityActivity::class.java)

            else -> {
                // Conditions are tried top to bottom. Because the login check comes first, no
                // branch below runs for an anonymous user.
                when {
                    (LoginToken.isNotLogin()) -> LoginActivity.start(view.context, "")


                    view == binding.tvRightIcon -> startActivity(BellsActivity::class.java)

                    view == binding.btnAuth -> startActivity(DriverAuthActivity::class.java)

                    view == stvHomeSecurity -> startActivity(SecurityActivity::class.java)

                    view == binding.btnAuth-> startActivity(DriverAuthActivity::class.java)

                    // 运费预充：查询平安开户状态，未开户则去开户
                    view == freightChargeInAdvance -> lifecycleScope.launch {
                        onClick4()
                    }
                    view == stvHomeChargeInAdvance -> lifecycleScope.launch {
                        onClick5()
                    }
                    (!LoginToken.isAuthed()) -> {
                        // Branches below this one are reached only by certified users; the rest
                        // see the certification toast.
                        toast(getString(R.string.plz_complete_auth_tips))
                    }

                    view == ivTopRightImage -> {
                        getTimeLimitWhiteNote()

                        ivTopRightImage.tag?.let { map ->
                            (map as MutableMap<String, Any?>)
                            if (map.containsKey("service") && map.containsKey("id")) {
                                val id = map["id"] as String
                                val service = map["service"] as Service
                                service.serviceParameter?.let {
                                    MobClickAgent.buriedPointForBanner(requireActivity(), service.serviceType, id)
                                }
                            }
                        }
                    }



                    // Goes through startDefaultMode, whose Permissions annotation covers camera
                    // and storage access.
                    view == stvHomeScan -> startDefaultMode(view)

                    view == clSupplyHall || view == stvHomeSupplyHall -> {
                        startActivity(SupplyHallActivity::class.java)
                    }

                    view == stvHomeMyWaybills -> startActivity(MyWaybillsActivity::class.java)

                    view == stvHomeShippingCost -> startActivity(BlankNoteActivity::class.java)

                    view == stvHomeGasCharge -> startActivity(GasOilRechargeActivity::class.java)

                    // Opens the waybills screen with NotUnloadFragment as the page to show.
                    view == clTransportLayout -> MyWaybillsActivity.start(
                        requireContext(),
                        NotUnloadFragment::class.java
                    )

                    view == btnToCompleteTask -> {
                        // Any jumpType other than "0" and "1" leaves the tap without effect.
                        when (homeTaskTipsModel.jumpType) {
                            "0" -> {
                                startActivity(NoviceTaskActivity::class.java)
                            }

                            "1" -> {
                                startActivity(BellsActivity::class.java)
                            }

                            else -> {}
                        }

                    }
                }
            }
        }
    }

    /**
     * Inflated with no parent, so the adapter becomes the view's owner once it is set as the
     * header. Every lateinit header field is assigned here, and this must happen before
     * setupViewPager, onClick or the data loaders touch them.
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
        // The pagers' generic item types cannot be checked at runtime; the casts only fix the
        // compile-time types.
        mViewPager = headerView.findViewById(R.id.banner) as BannerViewPager<LaunchAdModel>
        mSjjViewPager =
            headerView.findViewById(R.id.pager_sjj) as BannerViewPager<List<Banner>>
        mIndicatorViewOfHomeBanner = headerView.findViewById(R.id.indicator_view_of_home_banner)
        mIndicatorView = headerView.findViewById(R.id.indicator_view)
        mTvRecommendLabel = headerView.findViewById(R.id.tv_recommend_label)

        return headerView
    }

    /**
     * Both pagers share the same indicator styling. The first auto-plays and sends page taps to
     * AdHelper.whereBannerGo. The second holds pairs of bottom-slot banners, and taps on its items
     * are handled through the listener set in initView. Each chain ends with create, after all
     * settings are applied.
     */
    private fun setupViewPager() {
        mViewPager.apply {
            setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_3))
            setScrollDuration(800)
            setLifecycleRegistry(lifecycle)
            setIndicatorGravity(0)
            setIndicatorStyle(2)
            setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_3))
            setIndicatorSlideMode(4)
            setIndicatorSliderColor(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.common_banner_select_color))
            setIndicatorSliderWidth(resources.getDimensionPixelOffset(R.dimen.dp_8), resources.getDimensionPixelOffset(R.dimen.dp_16))
            setIndicatorMargin(0, 12, 0, 0)
            setPageMargin(0)

            setIndicatorView(mIndicatorViewOfHomeBanner)
            setOnPageClickListener { _, position ->
                AdHelper.whereBannerGo(requireActivity(), getData()[position], adViewMode)
            }
            setAutoPlay(true)
            setAdapter(HomeBannerAdapter())
        }.create()



        mSjjViewPager.apply {
            setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_3))
            setScrollDuration(800)
            setLifecycleRegistry(lifecycle)
            setIndicatorGravity(0)
            setIndicatorStyle(2)
            setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_3))
            setIndicatorSlideMode(4)
            setIndicatorSliderColor(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.common_banner_select_color))
            setIndicatorSliderWidth(resources.getDimensionPixelOffset(R.dimen.dp_8), resources.getDimensionPixelOffset(R.dimen.dp_16))
            setIndicatorMargin(0, 12, 0, 0)
            setPageMargin(0)

            setIndicatorView(mIndicatorView)
            // No page listener is set here; item clicks come from HolidayBannerAdapter's own
            // listener.
            setAdapter(HolidayBannerAdapter())
        }.create()
    }

    /**
     * Posts an empty JSON body and parses the returned string into a carousel list with Gson.
     * Malformed JSON is logged and null is passed to refreshData. A request failure only shows the
     * error, leaving the current pages as they are.
     */
    private suspend fun getHomePageCarouselList() {
        RxHttp.postJson("mtl-tms/bannerApi/homePageCarouselList").addAll("{}")
            .toResponse<String>()
            .awaitResult {
                mViewPager.refreshData(
                    try {
                        Gson().fromJson<MutableList<LaunchAdModel>>(
                            it,
                            LaunchAdListTypeToken().type
                        )
                    } catch (e: JsonSyntaxException) {
                        Timber.e("fromJsonToCollection exception message: ${e.message}")
                        Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                        null
                    }
                )
            }.onFailure { it.show() }
    }

    /**
     * 获取首页banner
     */
    private suspend fun getHomeBanner() {
        // The response holds three slots (top, middle, bottom). Each slot's views are shown only
        // when its display flag is exactly 1, so a missing slot hides them too.
        RxHttp.get("mtl-tms/bannerApi/v2/home")
            .toResponse<HomeBannerMode>()
            .awaitResult { response ->
                val top = response.top
                val middle = response.middle
                val bottom = response.bottom

                mIndicatorView.isVisible = top?.display == 1
                llMiddleAd.isVisible = middle?.display == 1
                clBottomAd.isVisible = bottom?.display == 1
                mIndicatorViewOfHomeBanner.isVisible = bottom?.display == 1

                if (bottom != null) with(bottom) {
                    // Both timestamps are millisecond strings, formatted as MM.dd and joined with
                    // a dash. If either is missing the title keeps its previous text.
                    if (startTimestamp.isNotNullOrEmpty() && endTimestamp.isNotNullOrEmpty()) {
                        tvSjjTitle.text =
                            "${startTimestamp?.let { TimeUtils.millis2String(it.toLong(), TimeUtils.getSafeDateFormat("MM.dd")) }}-${endTimestamp?.let {
                                TimeUtils.millis2String(it.toLong(), TimeUtils.getSafeDateFormat("MM.dd"))
                            }}"
                    }
                }
                // sjj
                val sjjCoverList = bottom?.banner?.chunked(2) // 分两组
                // Banners are grouped in pairs, one pair per page: five banners give pages of 2, 2
                // and 1. A bottom slot without banners passes null.
                mSjjViewPager.create(sjjCoverList)
                // The more item sets both the tap target (tag map) and the cover image of
                // ivSjjCover.
                bottom?.more?.let { dto ->
                    ivSjjCover.tag = mutableMapOf("id" to dto.id, "service" to dto.service)
                    Coil.imageLoader(ivSjjCover.context).enqueue(
                        ImageRequest.Builder(ivSjjCover.context)
                            .data(dto.cover)
                            .target(ivSjjCover)
                            .build()
                    )
                }
                // The first middle banner fills the left image and the last fills the right one.
                // With a single banner, both images show and route to the same item.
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

    private suspend fun getBanner() {
        val result = RxHttp.get("mtl-tms/bannerApi/home")
            .toResponse<String>()
            .awaitResult()
        result.onFailure {
            it.show()
            ivTopLeftImage.tag = ""
            ivTopRightImage.tag = ""
        }
        result.getOrNull()?.let {
            val list = JSON.parseArray(it, BannerResp::class.java)
            // 按 sortOrder 升序
            val topLeftBanners = list.filter { item -> item.bannerType == "0" }.sortedWith(TopLeftBannerComparator<BannerResp>())
            val topRightBanners = list.filter { item -> item.bannerType == "1" }.sortedWith(TopRightBannerComparator<BannerResp>())
            // Both images are filled from the type "0" banners: the first one on the left, the last one on the right.
            ivTopLeftImage.tag = topLeftBanners.firstOrNull()?.linkUrl ?: ""
            GlideApp.with(this)
                .load(topLeftBanners.firstOrNull()?.storeUrl ?: "")
                .transform(RoundedCorners(16))
                .into(ivTopLeftImage)

            ivTopRightImage.tag = topLeftBanners.lastOrNull()?.linkUrl ?: ""
            GlideApp.with(this)
                .load(topLeftBanners.lastOrNull()?.storeUrl ?: "")
                .transform(RoundedCorners(16))
                .into(ivTopRightImage)
        }
    }

    /**
     * Asks for page currentPage with 10 cards per page. On success the spinners stop, and a total
     * of 0 clears the list and hides the label. Otherwise load-more stays on while currentPage is
     * below pages (null pages counts as 1): with pages 3, page 2 keeps it on and page 3 turns it
     * off. Page 1 replaces the list; later pages append their records.
     */
    private suspend fun getRecommend() {
        RxHttp.get("mtl-tms/advertisementApi/home")
            .add("current", currentPage)
            .add("size", 10)
            .toResponse<String>()
            .showLoading(this)
            .onSuccess { list ->
                finishLoading()
                Gson().fromJson<ResultListResp<Banner>>(list, object : TypeToken<ResultListResp<Banner>>() {}.type).run {
                    mTvRecommendLabel.visibility = if (total!! > 0) View.VISIBLE else View.GONE
                    if (total!! <= 0) {
                        adapter.setList(arrayListOf())
                    } else {
                        binding.srlHomeRefresh.setEnableLoadMore(currentPage < (pages ?: 1))
                        if (currentPage == 1) {
                            adapter.setList(records)
                        } else {
                            records?.let { adapter.addData(it) }
                        }
                        // A page with no records leaves the list empty, so the empty view is set
                        // again to be shown under the header.
                        if (adapter.data.isEmpty()) adapter.setEmptyView(R.layout.empty_view)
                    }
                }
            }.onFailure {
                // The counter steps back only when it was above 1, so the failed page is retried
                // by the next load-more and page 1 is never pushed to 0.
                if (currentPage > 1) currentPage--
                it.show()
                finishLoading()
            }
    }

    private suspend fun getHomeTaskTips() {
    }

    /**
     * For an anonymous user it clears the vehicle title and its icon, removes the certification
     * tip and hides the transport row, then stops. For a logged-in user the steps run in order:
     * task tips, certification status, then, only when certified, vehicles, waybill statistics,
     * guide, gift dialog and notice.
     */
    private fun getDataAfterLogin() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (LoginToken.isLogin()) getHomeTaskTips() else {
                binding.titleBar.setTitle("")
                binding.titleBar.getTitleView().setDrawableRight(0)
                binding.clAuthTipsLayout.remove()
                clTransportLayout.visibility = View.GONE
                return@launch
            }
            val model = authViewModel.fetchDataAsync().await()
            // status can be null here; showAuthResultTips sends null to its last branch.
            model?.status.let {
                showAuthResultTips(it)
            }
            if (LoginToken.isAuthed().not()) {
                return@launch
            }
            getVehicleList()
            getWayBillStatistics()
            // 首次进入时的新手引导
            showInitGuide()
            // The gift dialog appears at most once per calendar day, and not at all when the
            // package's showLayout is "0".
            if (shouldShowNoviceGiftPackageDialog()) {
                getGiftPackage()?.let {
                    if ("0" != it.showLayout) {
                        showNoviceRewardDialog(it)
                    }
                }
            }
            // The notice is shown only when LoginToken still allows this notice id and enable is
            // "1"; NoticeDialog blocks a second copy while one is open.
            DataRepository().fetchNotice()?.run {
                if (LoginToken.shouldShowNotice(this.id) && enable == "1") {
                    NoticeDialog.show(requireContext(), this)
                }
            }
        }
    }

    /**
     * Returns null after showing the error when the request fails, so the caller skips the dialog.
     */
    private suspend fun getGiftPackage(): NoviceRewardModel? =
        RxHttp.postJson("mtl-tms/mission/noviceGiftPackage")
            .toResponse<NoviceRewardModel>()
            .awaitResult()
            .onFailure { it.show() }
            .getOrNull()

    /**
     * 领取新手礼包，成功后关闭弹框
     */
    internal suspend fun receiveGift(dialog: BaseDialog?) {
        // A success shows a toast and closes the given dialog; a failure shows the error and
        // leaves the dialog open for another try.
        val response = RxHttp.postJson("mtl-tms/mission/receiveNoviceGiftPackage")
            .toResponse<String>()
            .showLoading(this)

        response.onSuccess {
            toast("领取成功")
            dialog?.dismiss()
        }.onFailure {
            it.show()
        }
    }

    private suspend fun recordCount() {
        Timber.e("HomeFragment current time: %s", System.currentTimeMillis())
        val resp = RxHttp.get("mtl-tms/transportOrderApi/count")
            .toResponse<com.prisatec.jiuding.data.SourceCount>()
            .awaitResult(IgnoredRecordCount)
        resp.onFailure {
            //统一处理错误，如果某个接口需要定制化错误信息，单独把里面的响应体解析出来
            it.show()
        }
    }

    private fun saveNoviceGiftPackageDialogShowTime() {
        // Stores the current time under the key read by shouldShowNoviceGiftPackageDialog, which
        // limits the gift dialog to once a day.
        SPUtils.getInstance().put("novice_gift_package_dialog_show", System.currentTimeMillis())
    }

    /**
     * Highlights the supply-hall entry with a circle shape drawn from the shared finger bitmap and
     * 16 padding on all sides. The back key does not close the step.
     */
    private fun getStepOneGuide(): Curtain {
        return Curtain(requireActivity())
            .withShape(
                stvHomeSupplyHall, MyCircleShape(drawBitmap)
            )
            .withPadding(
                stvHomeSupplyHall, Padding.all(16)
            )
            .setTopView(R.layout.guide_home_supply)
            .setCancelBackPressed(false)
    }

    /**
     * Same form as step one, aimed at the my-waybills entry.
     */
    private fun getStepTwoGuide(): Curtain {
        return Curtain(requireActivity())
            .withShape(
                stvHomeMyWaybills, MyCircleShape(drawBitmap)
            )
            .withPadding(
                stvHomeMyWaybills,
                Padding.all(16)
            )
            .setTopView(R.layout.guide_home_waybill)
            .setCancelBackPressed(false)
    }

    /**
     * Uses a round shape on the title view, the target of the vehicle switch menu in onTitleClick.
     */
    private fun getStepThreeGuide(): Curtain {
        return Curtain(requireActivity())
            .withShape(
                binding.titleBar.getTitleView(),
                MyRoundShape(
                    drawBitmap
                )
            )
            .withPadding(
                binding.titleBar.getTitleView(),
                Padding.all(16)
            )
            .setTopView(R.layout.guide_home_switch_vehicle)
            .setCancelBackPressed(false)
    }

    private fun showInitGuide() {
        Timber.e("showInitGuide(): %s %s %s %s", !isGuideShowing, LoginToken.isLogin(), LoginToken.isAuthed(), !LoginToken.hasHomeGuideShow())
        // onResume can run this many times. isGuideShowing stops a second flow from starting in
        // this fragment instance, and the LoginToken checks require a logged-in, certified user
        // who has not yet been marked as having seen the guide.
        if (!isGuideShowing && LoginToken.isLogin() && LoginToken.isAuthed() && !LoginToken.hasHomeGuideShow()) {
            isGuideShowing = true
            guideCurtain.start(HomeGuideCallBack())
        }
    }

    private fun getTimeLimitWhiteNote() {
        // Runs in the fragment's lifecycleScope rather than the view's. On success it opens
        // TimeLimitIOUSActivity with the returned link as the "content" extra, but only while an
        // activity is still attached.
        lifecycleScope.launch {
            RxHttp
                .get("mtl-tms/waybill/limitedIousQrCode")
                .toResponse<MeFragment.QRCode>()
                .showLoading(this@HomeFragment)
                .onSuccess {
                    activity?.let { act ->
                        act.startActivity(
                            Intent(act, TimeLimitIOUSActivity::class.java).putExtras("content" to it.link)
                        )
                    }
                }
                .onFailure { it.show() }
        }
    }

    private fun onBannerClick(adapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
        // Reads the card from this fragment's adapter by position. A card without a service or
        // serviceParameter ignores the tap; otherwise it is routed with clickFrom 1.
        val banner: Banner = this.adapter.data[i]
        if (banner.service != null && banner.service!!.serviceParameter != null) {
            toWhereByType(
                requireActivity(),
                banner.service?.serviceType,
                banner.id,
                banner.service!!.serviceParameter!!,
                1
            )
        }
    }

    private fun onBannerChildClick(adapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
        when (v.id) {

        }
    }

    /**
     * On success the vehicle list replaces vehicleModelList completely. A failure shows the error
     * and keeps the old list.
     */
    @SuppressLint("CheckResult")
    suspend fun getVehicleList() {
//判断车辆关联状态
        RxHttp.postJson("mtl-tms/v2/vehicleApp/list")//请求车辆列表
            .toResponse<String>()//解析
            .awaitResult()
            .onFailure {
                it.show()
            }
            .getOrNull()?.let {
                val vehicleModels = JSON.parseArray(
                    it,
                    AuthVehicleModel::class.java
                )
                vehicleModelList.clear()
                vehicleModelList.addAll(vehicleModels)
                // The first vehicle whose businessState is "1" becomes the title, with the switch
                // icon 10 dp to the right of the text. If none matches, the title is left
                // unchanged.
                vehicleModels.filter {
                    it.businessState == "1"
                }.firstOrNull()?.let { authModel ->
                    binding.titleBar.setTitle(authModel.number ?: "暂无认证车辆")
                    binding.titleBar.getTitleView().setDrawableRight(
                        R.drawable.ic_home_change,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 10f, requireContext().resources.displayMetrics
                        ).toInt()
                    )
                }

            }

    }

    /**
     * 货运单状态
     */
    private suspend fun getWayBillStatistics() {
        RxHttp.get("mtl-tms/waybill/waybillStatistics")
            .toResponse<WaybillStatisticsModel>()//解析
            .awaitResult()
            .onFailure {
                it.show()
            }
            .getOrNull()?.let {
                // The transport row is visible only when transportState is "1"; a failed request
                // keeps its current visibility.
                clTransportLayout.visibility =
                    if (it.transportState == "1") View.VISIBLE else View.GONE
            }
    }

    /**
     * Starts setPartMember in the fragment's lifecycleScope. The defaults are "9" and an empty
     * join time.
     */
    private fun setJoinPartyDate(confirmDialog: BaseDialog? = null, selectDateDialog: MaterialDialog?= null, isPartMember: String = "9", joinTime: String = "") {
        lifecycleScope.launch {
            setPartMember(confirmDialog, selectDateDialog, isPartMember, joinTime)
        }
    }

    /**
     * 设置党员
     */
    private suspend fun setPartMember(confirmDialog: BaseDialog? = null, dateDialog: MaterialDialog? = null, partyMember: String = "9", joinTime: String = "") {
        // On success the new values are written into the cached user info and saved again as JSON,
        // so the "9" check in initData sees them next time. confirmDialog is dismissed only on
        // success, so the question dialog stays open after a failure.
        RxHttp.postJson("mtl-tms/driverApp/savePartyTime")
            .add("isPartyMember", partyMember)
            .add("partyJoinTime", joinTime)
            .toResponse<String>()
            .showLoading(this@HomeFragment)
            .onSuccess { _: String ->
                // 保存党员信息到缓存
                val userInfo = LoginToken.getUserInfo()
                userInfo?.apply {
                    this.isPartyMember = partyMember
                    this.partyJoinTime = joinTime
                }
                val jsonStr = Gson().toJson(userInfo)
                LoginToken.saveUserInfo(jsonStr)

                confirmDialog?.dismiss()
            }
            .onFailure { it.show() }
    }

    private fun shouldShowNoviceGiftPackageDialog(): Boolean {
        // -1 is the default when the key was never saved, meaning the dialog has not been shown
        // yet.
        val record = SPUtils.getInstance().getLong("novice_gift_package_dialog_show", -1L)
        //没记录，需要显示
        if (-1L == record) {
            return true
        }

        // DateUtils.isToday checks the calendar day in the device's time zone: a record from
        // yesterday allows the dialog again today.
        val isRecordInThisDay = DateUtils.isToday(record)

        //记录在今天不显示
        return !isRecordInThisDay
    }

    /**
     * Status "-1" or "1" closes the warning dialog. "-2" and every other value, null included,
     * show the shared auth dialog when LoginToken allows it. "0" opens the bottom sheet for the
     * first failed part.
     */
    private fun showAuthResultTips(status: AuthStatusModel?) = when (status?.certificationStatus) {
        "-1", "1" -> {
            WarningDialog.dismiss()
        }
        "-2" -> {
            if (LoginToken.shouldShowAuthDialog()) {
                attachActivity?.let {
                    SingletonDialog.getInstance(it)?.show()
                }
            } else {
                Timber.d("should not show auth dialog again until time is up")
            }
        }
        "0" -> {
            // The parts are checked in the order ID card, driver licence, vehicle, and only the
            // first one with status "0" gets the sheet, with its options text or an empty string.
            if (status.idCardStatus == "0") {//身份证认证失败
                showBottomWarningDialog("id_card", status.idCardOptions.orEmpty())
            } else if (status.driverLicenseStatus == "0") {
                showBottomWarningDialog("driver_card", status.driverLicenseOptions.orEmpty())
            } else if (status.vehicleStatus == "0") {//车辆认证失败
                showBottomWarningDialog("vehicle_card", status.vehicleOptions.orEmpty())
            } else {
                Timber.e("in home fragment auth failed doesn't belong one of the id driver vehicle")
            }
        }
        else -> {
            Timber.e("in home fragment get auth info failed")

            if (LoginToken.shouldShowAuthDialog()) {
                attachActivity?.let {
                    SingletonDialog.getInstance(it)?.show()
                }
            } else {
                Timber.d("should not show auth dialog again until time is up")
            }
        }
    }


    private fun showBottomWarningDialog(type: String, opinion: String) {
        // The bottom sheet layout receives the failed part's type and the reviewer's options text.
        showBottomSheetDialog(R.layout.bottom_sheet_dialog_of_auth_tips, type = type, opinion = opinion)
    }


    /**
     * 弹出是否确认切换车辆
     */
    internal fun showConfirmSwitchVehicle(vehicleModel: AuthVehicleModel) {
        // The vehicle is switched only after the user confirms; cancelling does nothing.
        MessageDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setMessage("是否确认切换当前车辆？")
            .setConfirm(R.string.common_confirm)
            .setCancel(R.string.common_cancel)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    updateVehicleUseState(vehicleModel)
                }

                override fun onCancel(dialog: BaseDialog?) {}
            })
            .show()
    }

    private fun showDatePickerDialog(confirmDialog: BaseDialog? = null) {
        MaterialDialog(requireContext()).apply {
            // maxDate set to the current day stops a future join date from being picked. The
            // chosen date is saved with isPartyMember "1".
            datePicker(maxDate = Calendar.getInstance()) { dialog, date ->
                val d = date.time.toFormatDateString()
                Timber.e("选择的时间是： $d")
                setJoinPartyDate(confirmDialog, dialog, "1", date.time.toFormatDateString())
            }
        }.show()
    }

    private fun showNoviceRewardDialog(noviceRewardModel: NoviceRewardModel) {
        // The show time is saved before any check, so even a call that finds the dialog already
        // open counts as today's showing.
        saveNoviceGiftPackageDialogShowTime()
        if (noviceRewardDialog == null) {
            noviceRewardDialog = BaseDialog.Builder<BaseDialog.Builder<*>>(requireContext())
                .setContentView(R.layout.dialog_novice_reward)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(AnimAction.ANIM_SCALE)
                .setOnClickListener(R.id.btn_one_click_to_receive, object : BaseDialog.OnClickListener<ShapeButton> {
                    override fun onClick(dialog: BaseDialog?, view: ShapeButton) {
                        // 领取成功后由 receiveGift 关闭弹框
                        lifecycleScope.launch {
                            dialog?.let { receiveNoviceGift(it) }
                        }
                    }

                }).setOnClickListener(R.id.iv_close, object : BaseDialog.OnClickListener<ImageView?> {
                    override fun onClick(dialog: BaseDialog?, v: ImageView?) {
                        dialog?.dismiss()
                    }
                }).create()
            // The coupon list is set up only on the first build; later calls reuse the dialog with
            // its first list.
            val rcc = noviceRewardDialog?.getContentView()?.findViewById<RecyclerView?>(R.id.reward_content_recycler)
            val adapter = NoviceRewardAdapter()
            if (rcc != null) {
                rcc.layoutManager = LinearLayoutManager(rcc.context)
                rcc.adapter = adapter
                requireContext().dividerBuilder()
                    .showFirstDivider().showLastDivider().showSideDividers().size(8, 1).asSpace().build().addTo(
                        rcc
                    )
            }
            adapter.setList(noviceRewardModel.coupons)
        }
        // Prevents a second show while the dialog is on screen.
        if (noviceRewardDialog?.isShowing == true) return
        noviceRewardDialog?.show()
    }

    private fun showSelectIsPartyMemberDialog() {
        // The dialog cannot be cancelled, has no cancel button and does not close itself on
        // selection. It stays open until setPartMember succeeds and dismisses it.
        SelectDialog.Builder(requireContext())
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setTitle("您是党员？")
            .setList(arrayOf("是", "否"))
            .setAutoDismiss(false)
            .setCancel(null)
            .setSingleSelect()
            .setListener(object : SelectDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, data: HashMap<Int, String>) {
                    // Index 0 is the "yes" item, which opens the date picker; any other choice
                    // saves "0" with no join time.
                    if (data.containsKey(0)) {
                        showDatePickerDialog(dialog)
                    } else {
                        setJoinPartyDate(dialog, null, "0")
                    }
                }
            }).show()
    }

    @SuppressLint("WrongConstant")
    @Log
    @Permissions(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )
    fun startDefaultMode(view: View) {
        // The scan result is delivered to the activity, which started the scan with
        // REQUEST_CODE_SCAN_DEFAULT_MODE.
        val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create()
        ScanUtil.startScan(requireActivity(), REQUEST_CODE_SCAN_DEFAULT_MODE, options)
    }

    private fun startToNavi(
        destination: String?,
        latitude: Double,
        longitude: Double,
    ) {
        // Lists only the map apps found installed, by package name. With none installed, a toast
        // appears and the menu is skipped.
        val naviType = mutableListOf<String>()
        Timber.e("checkMapAppsIsExist %s", Navi.checkMapAppsIsExist(requireContext(), "com.baidu.BaiduMap"))
        Timber.e("checkMapAppsIsExist %s", Navi.checkMapAppsIsExist(requireContext(), "com.autonavi.minimap"))
        Timber.e("checkMapAppsIsExist %s", Navi.checkMapAppsIsExist(requireContext(), "com.tencent.map"))
        if (Navi.checkMapAppsIsExist(requireContext(), "com.baidu.BaiduMap")) {
            naviType.add("百度地图")
        }
        if (Navi.checkMapAppsIsExist(requireContext(), "com.autonavi.minimap")) {
            naviType.add("高德地图")
        }
        if (Navi.checkMapAppsIsExist(requireContext(), "com.tencent.map")) {
            naviType.add("腾讯地图")
        }
        if (naviType.isEmpty()) {
            toast("您暂未安装地图，请安装后重试")
            return
        }
        MenuDialog.Builder(requireContext())
            .setList(naviType)
            .setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    // The choice is matched on its label text, so these labels must stay identical
                    // to the ones added above.
                    when (data) {
                        "高德地图" -> {
                            Navi.openGaoDeMap(requireContext(), latitude, longitude, destination ?: "")
                        }
                        "腾讯地图" -> {
                            Navi.openTencent(requireContext(), latitude, longitude, destination ?: "")
                        }
                        "百度地图" -> {
                            Navi.openBaiduMap(requireContext(), latitude, longitude, destination ?: "")
                        }
                    }
                }

                override fun onCancel(dialog: BaseDialog?) {

                }

            }).show()
    }

    /**
     * Shows a loading dialog, then posts the switch request for this vehicle id. The response
     * handler gets the fragment and the vehicle. A failure shows the error. The 500 ms delay keeps
     * the dialog up briefly after the response before hideDialog. The returned Job belongs to the
     * view's lifecycleScope.
     */
    private fun updateVehicleUseState(model: AuthVehicleModel): Job = viewLifecycleOwner.lifecycleScope.launch {
        showDialog()
        // 切换成功后标题显示新车牌
        val resp = RxHttp.postJson("mtl-tms/api/vehicle/${model.id}/1")
            .toResponse<String>()
            .awaitResult(VehicleUseStateResponseHandler(this@HomeFragment, model))
            .onFailure { it.show() }
            .getOrNull()
        delay(500)
        hideDialog()
    }
}
