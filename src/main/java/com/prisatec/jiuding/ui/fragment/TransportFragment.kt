/*
 * Drives the transport home screen: it loads a banner, waybill statistics, the vehicle list and
 * transport preferences over RxHttp inside lifecycleScope coroutines and writes the results
 * straight into the view binding. Login state gates the loading, the title-bar messages icon and
 * nearly every click, which are routed by view id in onClick. Some state passes between methods:
 * the banner's id and service go into the insurance image's tag for onClick, getWayBillStatistics
 * records transportingWaybillNumber for the blank-note agree button, and getVehicleList fills
 * vehicleModelList, which later backs the vehicle-switch menu and confirmation.
 */
package com.prisatec.jiuding.ui.fragment

import android.Manifest
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.fastjson.JSON
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.widget.view.BlankNoteCountdownView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.Permissions
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.data.GoodsPreferModel
import com.prisatec.jiuding.data.Service
import com.prisatec.jiuding.data.VehicleModel
import com.prisatec.jiuding.data.WaybillStatisticsModel
import com.prisatec.jiuding.databinding.FragmentTransportBinding
import com.prisatec.jiuding.http.glide.GlideApp
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.Spannable
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.MyMessageActivity
import com.prisatec.jiuding.ui.activity.MyWaybillsActivity
import com.prisatec.jiuding.ui.activity.SupplyHallActivity
import com.prisatec.jiuding.ui.activity.TransportPreferencesActivity
import com.prisatec.jiuding.ui.dialog.CustomMenuDialog
import com.prisatec.jiuding.ui.dialog.MessageDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 *  运输的首页
 *
 */
class TransportFragment : TitleBarFragment<HomeActivity>() {

    /**
     * Assigned only when the statistics report an unapplied blank note (iousApplyStatus "0"); the
     * agree button in the blank-note dialog reads it and passes it on, with null turned into an
     * empty string.
     */
    private var transportingWaybillNumber: String? = ""

    companion object {
        // 已配置
        const val STATE_STATUS_HAS_PREFER = "0"

        // 未配置
        const val STATE_STATUS_NO_PREFER = "1"

        const val STATE_STATUS_HAS_PREFER_BY_WAYBILL = "2"

        /**
         * Same value as the literal "0" that getWayBillStatistics compares transportState against
         * to show the go-to-supply entry.
         */
        const val TRANSPORT_NO = "0"

        /**
         * Same value as the literal "1" that shows the in-transport card.
         */
        const val TRANSPORT_YES = "1"

        fun newInstance(): TransportFragment {
            return TransportFragment()
        }
    }

    /**
     * Internal visibility lets other classes in the module read and update the views through this
     * binding.
     */
    internal val binding: FragmentTransportBinding by viewBinding()

    /**
     * getVehicleList clears and refills this list on each successful response. Its order is the
     * order of the switch menu entries, so a menu position can index it directly.
     */
    internal val vehicleModelList = mutableListOf<VehicleModel>()

    /**
     * Built lazily on the first right-title click, so requireContext is only called once the
     * fragment is attached.
     */
    private val showSwitchVehicleDialog by lazy {
        CustomMenuDialog.Builder(requireContext()).setListener(VehicleMenuListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_transport
    }

    override fun initView() {


        binding.rvPreferenceLine.linear().setup {
            TransportFragmentInitViewSetup(this, it)
        }
        // Preferred goods are laid out three per row.
        binding.rvPreferenceGoods.grid(3).setup {
            addType<GoodsPreferModel>(R.layout.item_preference_goods)
            onBind(TransportFragmentPreferenceBinder)
        }

        setOnClickListener(
            R.id.tv_scan_qr_code,
            R.id.ll_go_supply,
            R.id.tv_supply_hall,
            R.id.tv_shipping_preference_set,
            R.id.ll_transport_detect_tips,
            R.id.tv_update_preference_goods,
            R.id.tv_update_preference_line,
            R.id.iv_transport_insurance,
            R.id.ll_go_settlement_waybill,
            R.id.ll_go_abnormal_waybill,
            R.id.cl_transporting,
            R.id.tv_transport_ious_amount,
            R.id.iv_blank_note_help
        )
    }

    /**
     * A single coroutine runs the steps in order: the banner is awaited first, then the
     * statistics, and only if logged in. getVehicleList starts its own coroutine, so it does not
     * suspend this one.
     */
    override fun initData() {
        lifecycleScope.launch {
            getBanner()
            if (LoginToken.isLogin()) {
                getWayBillStatistics()
                getVehicleList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and also when a preference screen returns, so preferences,
        // statistics and vehicles reflect changes made elsewhere.
        if (LoginToken.isLogin()) {
            getTransportPreference()
            lifecycleScope.launch {
                getWayBillStatistics()
                getVehicleList()
            }
        }
        // The left title-bar view opens messages (see onLeftClick) and is shown only to logged-in
        // users.
        binding.titleBar.leftView.isVisible = if (LoginToken.isLogin()) true else false
    }

    /**
     * Errors are shown but not rethrown. A null or empty body hides the insurance image. Otherwise
     * only the first banner is used: its id and service go into the view's tag and its cover is
     * loaded with rounded corners. A missing cover falls back to an empty string, and the
     * placeholder covers loading and error.
     */
    private suspend fun getBanner() {
        runCatching {
            RxHttp.get("mtl-tms/bannerApi/v2/transport").toResponse<String>().await()
        }.apply {
            exceptionOrNull()?.apply { this.show() }

            if (getOrNull().isNullOrEmpty()) {
                binding.ivTransportInsurance.isVisible = false
            }
            getOrNull()?.apply {
                val list = JSON.parseArray(this, Banner::class.java)
                // If the list is empty the tag is an empty map; onClick needs both keys, so
                // tapping the image then does nothing.
                binding.ivTransportInsurance.tag = mutableMapOf<String, Any?>().apply {
                    list.firstOrNull()?.let { item ->
                        put("id", item.id)
                        put("service", item.service)
                    }
                }
                binding.ivTransportInsurance.load(list.firstOrNull()?.cover ?: "") {
                    placeholder(R.drawable.ic_default_details_placeholder)
                    error(R.drawable.ic_default_details_placeholder)
                    transformations(RoundedCornersTransformation(12f))
                }
            }

        }
    }

    /**
     * Returns the launched Job. The parsed preference result goes to
     * TransportFragmentPreferenceHandler, and any failure is only shown.
     */
    internal fun getTransportPreference() = lifecycleScope.launch {
        RxHttp.postJson("mtl-tms/transportPreferenceApi/showMore")
            .toAwait(TransportFragmentGetTransportPreferenceResponse())
            .awaitResult(TransportFragmentPreferenceHandler(this@TransportFragment))
            .apply {
                exceptionOrNull()?.apply { this.show() }
            }
    }

    /**
     * Only the first vehicle whose checkedCode is "1" updates the title bar. If none is checked,
     * the title and right button keep their previous state. A checked vehicle with no number shows
     * the no-certified-vehicle text as the title.
     */
    internal fun getVehicleList() = lifecycleScope.launch {
        runCatching {
            RxHttp.postJson("mtl-tms/v2/vehicleApp/list").toResponse<String>().await()
        }.apply {
            exceptionOrNull()?.let { it.show() }
            getOrNull()?.apply {
                val responseAry = JSON.parseArray(this, VehicleModel::class.java)
                vehicleModelList.clear()
                vehicleModelList.addAll(responseAry)
                responseAry.filter { it.checkedCode == "1" }.firstOrNull()?.apply {
                    binding.titleBar.setRightTitle("切换车辆")
                    binding.titleBar.setRightIcon(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_home_change
                        )
                    )
                    binding.titleBar.setTitle(this.vehicleNumber ?: "暂无认证车辆")
                }
            }
        }
    }

    /**
     * transportState "0" shows only the go-to-supply entry, "1" shows only the in-transport card,
     * and any other value hides both. The blank-note views are touched only while transporting and
     * only when LoginToken allows blank-note info.
     */
    internal suspend fun getWayBillStatistics() {
        val content = runCatching {
            RxHttp.get("mtl-tms/waybill/waybillStatistics")
                .toResponse<WaybillStatisticsModel>()
                .await()
        }
        content.exceptionOrNull()?.let {
            it.show()
        }
        content.getOrNull()?.apply {

            with(binding) {
                tvWaybillSettlement.text = this@apply.inBillingCount
                tvAbnormalWaybill.text = this@apply.inExceptionCount
                llGoSupply.isVisible = this@apply.transportState == "0"
                clTransporting.isVisible = this@apply.transportState == "1"
                if (this@apply.transportState == "1") {
                    GlideApp.with(requireContext()).load(R.drawable.ic_home_move_car)
                        .into(binding.ivTransportMoveCar)
                    tvTransportIousAmount.isVisible =
                        LoginToken.shouldShowBlankNoteInfo()
                    // The help icon needs both the blank-note permission and an already-applied
                    // status ("1").
                    ivBlankNoteHelp.isVisible =
                        LoginToken.shouldShowBlankNoteInfo() && this@apply.iousApplyStatus == "1"

                    if (LoginToken.shouldShowBlankNoteInfo()) {
                        // Any status other than "0" or "1" leaves the amount view with whatever
                        // text, color and enabled state it had before.
                        when (this@apply.iousApplyStatus) {
                            "0" -> {
                                //未申请
                                transportingWaybillNumber = this@apply.waybillId
                                val totalAmountSpannable = "申请开通${LoginToken.getBlankNoteInfo()}"
                                binding.tvTransportIousAmount.text =
                                    totalAmountSpannable
                                binding.tvTransportIousAmount.setTextColor(
                                    resources.getColor(
                                        R.color.common_accent_color
                                    )
                                )
                                // Enabled only here. This is the one state in which the amount
                                // view's click can open the agreement dialog.
                                binding.tvTransportIousAmount.isEnabled = true
                            }

                            "1" -> {
                                // A null iousAmount sets the text to null rather than keeping the
                                // old text.
                                binding.tvTransportIousAmount.text =
                                    this@apply.iousAmount?.let { Spannable(TransportFragmentStatisticsSpannable(it)) }
                                binding.tvTransportIousAmount.isEnabled = false
                                binding.tvTransportIousAmount.setTextColor(
                                    resources.getColor(
                                        R.color.common_font_color_6
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The insurance banner is handled before the login check, so it works for guests. Every other
     * id needs login first and then authentication, and returns after a toast or the login screen.
     */
    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.iv_transport_insurance) {
            binding.ivTransportInsurance.tag?.apply {
                // The only tag assigned in this fragment is the map built in getBanner, which is
                // why the cast holds there. The values are cast to String and Service as getBanner
                // put them.
                val data = this as MutableMap<*, *>
                if (data.containsKey("service") && data.containsKey("id")) {
                    val logID = data["id"] as String
                    val service = data["service"] as Service
                    // Navigation happens only when the service carries parameters; otherwise the
                    // tap is ignored.
                    service.serviceParameter?.apply {
                        HomeFragment.toWhereByType(
                            requireActivity(),
                            service.serviceType,
                            logID,
                            this
                        )
                    }
                }
            }
        } else {
            if (LoginToken.isNotLogin()) {
                LoginActivity.start(view.context, "")
                return
            }
            if (!LoginToken.isAuthed()) {
                toast(getString(R.string.plz_complete_auth_tips))
                return
            }

            when (view.id) {
                R.id.cl_transporting -> {
                    MyWaybillsActivity.start(requireContext(), NotUnloadFragment::class.java)
                }

                R.id.ll_go_abnormal_waybill -> {
                    MyWaybillsActivity.start(requireContext(), PendingSettlementFragment::class.java)
                }

                R.id.ll_go_settlement_waybill -> {
                    //运单结算
                    MyWaybillsActivity.start(requireContext(), SettlementFragment::class.java)
                }

                R.id.ll_go_supply, R.id.tv_supply_hall -> {
                    startActivity(SupplyHallActivity::class.java)
                }

                // Each of these entries opens the preferences screen. Whatever the result,
                // onResume is called again to reload preferences, statistics and vehicles.
                R.id.ll_transport_detect_tips, R.id.tv_shipping_preference_set,
                R.id.tv_update_preference_goods, R.id.tv_update_preference_line,
                -> { //运力偏好
                    startActivityForResult(TransportPreferencesActivity::class.java) { _, _ ->
                        onResume()
                    }
                }

                R.id.tv_scan_qr_code -> {
                    startDefaultMode(view)
                }

                R.id.tv_transport_ious_amount -> {
                    showBlankNotePrivacyDialog()
                }
            }
        }
    }

    @SingleClick
    override fun onLeftClick(view: View) {
        super.onLeftClick(view)
        if (LoginToken.isNotLogin()) {
            LoginActivity.start(requireContext(), "")
            return
        }
        startActivity(MyMessageActivity::class.java)
    }

    /**
     * The dialog cannot be dismissed by touching outside it. Agree dismisses it and applies with
     * the waybill number recorded by getWayBillStatistics; disagree goes to
     * TipsDialogClickListener.
     */
    private fun showBlankNotePrivacyDialog() {
        BaseDialog.Builder<BaseDialog.Builder<*>>(requireContext())
            .setContentView(R.layout.dialog_blank_note_agreement) //显示一个 View
            .setAnimStyle(AnimAction.ANIM_SCALE) //动画样式
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(
                R.id.bcv_agree, BaseDialog.OnClickListener<BlankNoteCountdownView> { dialog, _ ->
                dialog?.dismiss()
                applyBlankNote(transportingWaybillNumber)
            })
            .setOnClickListener(
                R.id.tv_btn_disagree,
                TipsDialogClickListener()
            )
            .addOnShowListener(PrivacyDialogShowListener()) //显示监听
            .addOnDismissListener(PrivacyDialogDismissListener()) //销毁监听
            .show() //显示dialog
    }

    /**
     * Runs the suspend blankNoteApply in lifecycleScope, with an empty string in place of a null
     * number.
     */
    private fun applyBlankNote(waybillNumber: String?) {
        lifecycleScope.launch {
            blankNoteApply(waybillNumber.orEmpty())
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        // Inverts the base class answer instead of returning a fixed value.
        return !super.isStatusBarEnabled()
    }

    @SingleClick
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // With no vehicles loaded, a toast asks the user to bind one. Otherwise the menu lists
        // vehicle numbers in list order, with an empty string for a missing number.
        if (vehicleModelList.isEmpty()) {
            toast("请先绑定车辆！")
            return
        }
        showSwitchVehicleDialog.setList(ArrayList(vehicleModelList.map { (it.vehicleNumber ?: "") }))
            .show()
    }

    /**
     * 扫码物流
     */
    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * The permissions annotation requests storage and camera access before the body runs. The scan
     * uses request code 1 and returns its result through the activity's onActivityResult.
     */
    @Log
    fun startDefaultMode(view: View) {
        //1.设置扫码选项
        val options = HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(0)
            .create()

        //2.调用接口函数跳转至扫码界面，从onActivityResult 函数中返回扫码结果
        ScanUtil.startScan(requireActivity(), 1, options)
    }

    /**
     * Posts the vehicle id to the switch endpoint and hands the result to VehicleTitleUpdater;
     * failures are only shown. The 500 ms delay runs after the request, so the loading dialog
     * stays up for the request time plus half a second.
     */
    private fun updateVehicleUseState(model: VehicleModel) = lifecycleScope.launch {
        showDialog()
        RxHttp.postJson("mtl-tms/api/vehicle/${model.id}/1")
            .toResponse<String>()
            .awaitResult(VehicleTitleUpdater(this@TransportFragment, model))
            .apply {
                exceptionOrNull()?.apply {
                    this.show()
                }
            }
        delay(500)
        hideDialog()
    }

    /**
     * Only confirming switches the vehicle; cancelling closes the dialog with no other effect.
     */
    internal fun showConfirmSwitchVehicle(vehicleModel: VehicleModel) {
        MessageDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setMessage("是否确认切换当前车辆？")
            .setConfirm(R.string.common_confirm)
            .setCancel(R.string.common_cancel)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    updateVehicleUseState(vehicleModel)
                }

                override fun onCancel(dialog: BaseDialog?) {

                }
            }).show()
    }

    /**
     * The selected position indexes vehicleModelList directly, which relies on the list keeping
     * the order used to build the menu. Cancelling shows a toast and changes nothing.
     */
    private inner class SwitchVehicleListener(private val fragment: TransportFragment) : CustomMenuDialog.OnListener<String> {

        @SingleClick
        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
            fragment.showConfirmSwitchVehicle(fragment.vehicleModelList[position])
        }

        @SingleClick
        override fun onCancel(dialog: BaseDialog?) {
            toast("取消操作")
        }
    }
}
