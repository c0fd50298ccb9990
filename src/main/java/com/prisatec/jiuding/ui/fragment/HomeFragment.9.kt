package com.prisatec.jiuding.ui.fragment

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.data.NoviceRewardModel
import com.prisatec.jiuding.http.glide.GlideApp
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.Navi
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.adapter.NoviceRewardAdapter
import com.prisatec.jiuding.ui.adapter.RecommendAdapter
import com.prisatec.jiuding.ui.dialog.MenuDialog
import com.prisatec.jiuding.ui.dialog.SelectDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

import timber.log.Timber

class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {

    private lateinit var adapter: RecommendAdapter
    private lateinit var ivMessageImg: ImageView
    private lateinit var tvMsgStatus: TextView
    private lateinit var tvMsgContent: TextView

    private var noviceRewardDialog: BaseDialog? = null

    // 是否在展示引导
    private var isGuideShowing: Boolean = false

    private fun showInitGuide() {
        Timber.e("showInitGuide(): %s %s %s %s", !isGuideShowing, LoginToken.isLogin(), LoginToken.isAuthed(), !LoginToken.hasHomeGuideShow())
        // All four conditions must hold, and the flag is set before the guide opens so repeated
        // calls cannot stack a second guide.
        if (!isGuideShowing && LoginToken.isLogin() && LoginToken.isAuthed() && !LoginToken.hasHomeGuideShow()) {
            isGuideShowing = true
            getGuideCurtain().start {
                Timber.i("----------> flow")
            }
        }
    }

    private fun showNoviceRewardDialog(noviceRewardModel: NoviceRewardModel) {
        // The show time is recorded on every call, even when the dialog is already visible and the
        // method returns early.
        saveNoviceGiftPackageDialogShowTime()
        // The dialog is built once and cached, so the coupon list comes from the first model
        // passed in. Later calls only re-show it.
        if (noviceRewardDialog == null) {
            noviceRewardDialog = BaseDialog.Builder(requireContext())
                .setContentView(R.layout.dialog_novice_reward)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(AnimAction.ANIM_SCALE)
                .setOnClickListener(R.id.btn_one_click_to_receive, object : BaseDialog.OnClickListener<ShapeButton> {
                    override fun onClick(dialog: BaseDialog?, view: ShapeButton) {
                        lifecycleScope.launch {
                            dialog?.dismiss()
                        }
                    }

                }).setOnClickListener(R.id.iv_close, object : BaseDialog.OnClickListener<ImageView?> {
                    override fun onClick(dialog: BaseDialog?, v: ImageView?) {
                        dialog?.dismiss()
                    }
                }).create()
            val rcc = noviceRewardDialog?.getContentView()?.findViewById<RecyclerView?>(R.id.reward_content_recycler)
            val adapter = NoviceRewardAdapter()
            if (rcc != null) {
                rcc.layoutManager = LinearLayoutManager(rcc.context)
                rcc.adapter = adapter
                DividerDecoration.builder(requireContext())
                    .showFirstDivider().showLastDivider().showSideDividers().size(8, 1).asSpace().build().addTo(
                        rcc
                    )
            }
            adapter.setList(noviceRewardModel.coupons)
        }
        // Prevents calling show() on a dialog that is already on screen.
        if (noviceRewardDialog?.isShowing == true) return
        noviceRewardDialog?.show()
    }

    private fun showSelectIsPartyMemberDialog() {
        // The dialog cannot be cancelled or dismissed by an outside touch. With auto-dismiss off,
        // the handlers below receive the dialog and must close it.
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
                    // With single select, the map holds one entry, and key 0 is the first option
                    // in the list.
                    if (data.containsKey(0)) {
                        showDatePickerDialog(dialog)
                    } else {
                        // Saves "0" with no date for the second option.
                        setJoinPartyDate(dialog, null, "0")
                    }
                }
            }).show()
    }

    @SuppressLint("WrongConstant")
    @Log
    fun startDefaultMode(view: View) {
        val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create()
        // The scan runs from the host activity, so its result arrives there with request code 1.
        ScanUtil.startScan(requireActivity(), 1, options)
    }

    private fun startToNavi(
        destination: String?,
        latitude: Double,
        longitude: Double,
    ) {
        // Only installed map apps are offered, in the order they are checked. With none installed,
        // a toast is shown and no menu opens.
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
                    // Matching is by label text, so these strings must stay identical to the ones
                    // added above.
                    when (data) {
                        "高德地图" -> {
                            // A null destination is sent as an empty string.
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

    private fun updateVehicleUseState(model: AuthVehicleModel): Job = lifecycleScope.launch {
        showDialog()
        val resp = RxHttp.postJson("mtl-tms/api/vehicle/${model.id}/1")
            .toResponse<String>()
            .awaitResult {
                toast(it)
            }
            .onFailure { it.show() }
            .getOrNull()
        // Keeps the loading dialog up for an extra 500 ms after the request ends.
        delay(500)
        hideDialog()
    }

    override fun initData() {
        // These four calls run in this order in one coroutine bound to the fragment's lifecycle.
        lifecycleScope.launch {
            getHomePageCarouselList()
            getHomeBanner()
            getRecommend()
            getHomeTaskTips()
        }
        if (LoginToken.getUserInfo()?.isPartyMember == "9") {
            showSelectIsPartyMemberDialog()
        }
        // The lateinit views must be bound before initData runs, or this throws.
        GlideApp.with(this).load(R.drawable.ic_home_move_car).into(ivMessageImg)
        tvMsgStatus.text = "正在运输中…"
        tvMsgContent.text = "您还有未完成的运单，点击查看详情"
    }
}
