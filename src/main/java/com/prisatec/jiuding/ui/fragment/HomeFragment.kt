package com.prisatec.jiuding.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.data.HomeTaskTipsModel
import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.databinding.FragmentHomeNewBinding
import com.prisatec.jiuding.other.Constants
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.location.GaodeLocationUtils
import com.prisatec.jiuding.other.viewBindingFragment
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.adapter.RecommendAdapter
import com.prisatec.jiuding.ui.dialog.CustomMenuDialog
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.viewmodel.AdViewModel
import com.prisatec.jiuding.ui.viewmodel.AuthViewModel
import com.qw.curtain.lib.CurtainFlow
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {

    companion object {
        const val REQUEST_CODE_SCAN_DEFAULT_MODE = 1
        const val TASK_JUMP_TO_BELL = "1"
        const val TASK_JUMP_TO_NOVICE = "0"

        /**
         * IDs that key the three guide steps registered in guideCurtain.
         */
        const val ID_STEP_1 = 1
        const val ID_STEP_2 = 2
        const val ID_STEP_3 = 3

    }

    val binding: FragmentHomeNewBinding by viewBindingFragment(FragmentHomeNewBinding::bind)

    //是否正在进行新手指南
    private var isGuideShowing = false

    private val adViewMode by viewModels<AdViewModel>()
    private val authViewModel by viewModels<AuthViewModel>()

    //高德地图定位工具类
    private lateinit var aMapLocationHelper: GaodeLocationUtils

    //当前页码
    private var currentPage = 1

    //列表Adapter
    private lateinit var adapter: RecommendAdapter

    //开屏广告mViewPager
    private lateinit var mViewPager: BannerViewPager<LaunchAdModel>

    //省快广告轮播
    private lateinit var mSjjViewPager: BannerViewPager<List<Banner>>

    //开屏广告mIndicator
    private lateinit var mIndicatorView: IndicatorView
    private lateinit var mIndicatorViewOfHomeBanner: IndicatorView

    private lateinit var ivSjjCover: ImageView
    private lateinit var tvSjjTitle: TextView

    private lateinit var mTvRecommendLabel: TextView

    //运输中
    private lateinit var clTransportLayout: ConstraintLayout
    private lateinit var tvMsgStatus: TextView
    private lateinit var ivMessageImg: ImageView
    private lateinit var tvMsgContent: TextView

    private lateinit var llMiddleAd: LinearLayout

    //底部广告
    private lateinit var clBottomAd: ConstraintLayout
    private lateinit var ivTopLeftImage: ImageView
    private lateinit var ivTopRightImage: ImageView

    //首页任务提示
    private lateinit var homeTaskTipsModel: HomeTaskTipsModel
    private lateinit var clHomeTaskTipsLayout: ConstraintLayout
    private lateinit var tvHomeTaskTipsContent: TextView
    private lateinit var btnToCompleteTask: ShapeButton

    private var noviceRewardDialog: BaseDialog? = null

    private lateinit var freightChargeInAdvance: LinearLayout

    private lateinit var clSupplyHall: ConstraintLayout
    private lateinit var stvHomeScan: TextView
    private lateinit var stvHomeHotVehicle: TextView
    private lateinit var stvHomeSecurity: TextView
    private lateinit var stvHomeMyWaybills: TextView
    private lateinit var stvHomeKybSdk: TextView
    private lateinit var stvHomeSupplyHall: TextView
    private lateinit var stvHomeAutoParts: TextView
    private lateinit var stvHomeGasCharge: TextView
    private lateinit var stvHomeShippingCost: TextView
    private lateinit var stvHomeChargeInAdvance: TextView

    /**
     * Decoded on first access, not at construction. Reading resources before the fragment is
     * attached throws IllegalStateException.
     */
    private val drawBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, com.prisatec.jiuding.R.drawable.ic_finger)
    }

    val vehicleModelList = mutableListOf<AuthVehicleModel>()

    /**
     * Asks whether an account is already open for the current user. A true result shows a confirm
     * dialog, and false goes straight to applyFinancing. The userId is null when LoginToken holds
     * no user info.
     */
    suspend fun checkOpenAccountStatus(): Unit {
        val result = RxHttp.get("mtl-financial/financing/checkOpenAccountStatus").add("userId", LoginToken.getUserInfo()?.userId)
            .toResponse<Boolean>().showLoading(this@HomeFragment)
        if (result.isSuccess) {
            val exists = result.getOrThrow()
            if (exists) {
                MessageDialog.Builder(requireContext())
                    .setMessage("是否确认开通？")
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            } else {
                applyFinancing()
            }
        }
        // exceptionOrNull is null on success, so the error is shown only for a failed request. A
        // failure runs neither branch above.
        result.exceptionOrNull()?.show()
    }

    private suspend fun applyFinancing(): Unit {
        val result = RxHttp.postJson("mtl-financial/financing/applyFinancing").add("userId", LoginToken.getUserInfo()?.userId).toResponse<String>()
            .showLoading(this@HomeFragment)
        // On success the returned string is passed unchanged to Constants.jumpToPingAnH5, which
        // needs the fragment's activity.
        if (result.isSuccess) {
            Constants.jumpToPingAnH5(requireActivity(), result.getOrThrow())
        }
        // As in checkOpenAccountStatus, a failure is only shown here and is not rethrown to the
        // caller.
        result.exceptionOrNull()?.show()
    }

    /**
     * Built once, on first access. The steps are registered under ID_STEP_1, ID_STEP_2 and
     * ID_STEP_3, in that order.
     */
    private val guideCurtain: CurtainFlow by lazy {
        CurtainFlow.Builder()
            .with(ID_STEP_1, stepOneGuide)
            .with(ID_STEP_2, stepTwoGuide)
            .with(ID_STEP_3, stepThreeGuide)
            .create()
    }

    private fun finishLoading() {
        binding.srlHomeRefresh.apply {
            finishLoadMore()
            finishRefresh()
        }
    }

    /**
     * Built on first access and reused afterwards, so the same builder serves every later use.
     * requireContext throws if that first access happens while the fragment is detached.
     */
    private val showSwitchVehicleDialog: CustomMenuDialog.Builder by lazy {
        CustomMenuDialog.Builder(requireContext())
            .setListener(object : CustomMenuDialog.OnListener<Any> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: Any) {
                }
            })
    }
}
