/*
 * Shows the first waybill that the server returns for status 0 and lets the driver act on it:
 * upload loading or unload details, change the payee bank account, cancel the waybill, open a
 * wallet, or apply for a blank note. Each onResume fetches the waybill page and the wallet status.
 * The first record is stored in billBasicInfo, and every button handler and result handler reads
 * it, so those handlers depend on a list load having succeeded first. Other activities are started
 * with this fragment as their callback. Their results arrive in onActivityResult, which patches
 * the visible views in place until the next onResume reloads everything from the server.
 */
package com.prisatec.jiuding.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.toast.Toaster
import com.hjq.widget.view.BlankNoteCountdownView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.BankListEntity
import com.prisatec.jiuding.data.Constant
import com.prisatec.jiuding.data.UpLoadPoundsModel
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.databinding.FragmentNotUnloadBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.dial
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.show
import com.prisatec.jiuding.other.viewBindingFragment
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.ImagePreviewActivity
import com.prisatec.jiuding.ui.activity.LoadingPoundsActivity
import com.prisatec.jiuding.ui.activity.MyWalletOpenActivity
import com.prisatec.jiuding.ui.activity.MyWaybillsActivity
import com.prisatec.jiuding.ui.activity.UpdateAccountCardInfoActivity
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.utils.LogUtil
import com.prisatec.jiuding.ui.fragment.applyBlankNote as applyBlankNoteRequest
import timber.log.Timber

/**
 * Implements OnActivityCallback so that it can pass itself to startActivityForResult. All results
 * from the upload and bank screens then arrive in the single onActivityResult below.
 */
class NotUnloadFragment :
    AppFragment<MyWaybillsActivity>(),
    BaseActivity.OnActivityCallback {

    companion object {
        /**
         * Records requested per page. It is sent as the "size" form field together with
         * currentPage.
         */
        private const val PAGE_SIZE = 10
        private const val INTENT_KEY_IN_STATUS: String = "status"

        /**
         * Puts the status into the arguments bundle under INTENT_KEY_IN_STATUS rather than a
         * field, so the value is kept when the framework recreates the fragment.
         */
        @Log
        fun newInstance(status: String): NotUnloadFragment {
            val fragment = NotUnloadFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * View binding tied to the fragment's view. Every UI update below goes through it, so those
     * updates are only valid while the view exists.
     */
    internal val binding by viewBindingFragment(FragmentNotUnloadBinding::bind)

    /**
     * Sent as the "current" page number. Nothing in this class changes it, so every refresh asks
     * for page 1 with PAGE_SIZE 10 and uses only the first record.
     */
    private var currentPage = 1
    /**
     * The waybill being shown, set from records[0] by either list loader. It is lateinit, so
     * reading it before a load succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var billBasicInfo: WayBillBasicInfoEntity

    /**
     * Upload data passed to LoadingPoundsActivity as "poundModel". It stays null until the edit
     * button copies the server values or an upload result is returned. It also supplies the
     * fallback image for the preview.
     */
    private var upLoadPoundsModel: UpLoadPoundsModel? = null

    /**
     * A null URL opens nothing, and any non-null URL, even an empty one, is handed to
     * ImagePreviewActivity.
     */
    private fun previewImage(imgUrl: String?) {
        imgUrl?.let {
            ImagePreviewActivity.start(requireContext(), it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_not_unload
    }

    /**
     * Wires the buttons that need lambdas. The other clickable ids go through setOnClickListener
     * and are routed to onClick.
     */
    override fun initView() {
        binding.tvUpdateUploadInfo.setOnClickListener {
            // Takes a snapshot of the current server-side upload image, weight and bank fields so
            // the upload screen opens pre-filled for editing. The plain upload button below reuses
            // whatever model is already held, which may be null.
            upLoadPoundsModel = UpLoadPoundsModel(
                billBasicInfo.uploadImg,
                billBasicInfo.uploadWeight,
                billBasicInfo.receiverBank,
                billBasicInfo.receiverIdCard,
                billBasicInfo.receiverName
            )
            loadingPounds(1)
        }
        binding.tvUploadInfo.setOnClickListener {
            loadingPounds(1)
        }
        // Passes the waybill id and current account number. The new account comes back with
        // RESULT_CODE_UPDATE_BANK_INFO and only the text views are updated.
        binding.tvUpdateAccount.setOnClickListener {
            val intent = Intent(requireContext(), UpdateAccountCardInfoActivity::class.java)
            intent.putExtra("waybillId", billBasicInfo.id)
            intent.putExtra("bankNum", billBasicInfo.receiverAccounts)
            startActivityForResult(intent, this)
        }
        binding.tvUnloadInfo.setOnClickListener {
            // fromType 2 skips both the pound model and the contract check in loadingPounds.
            loadingPounds(2)
        }
        binding.tvWaybillCancel.setOnClickListener {
            cancelWaybill()
        }

        setOnClickListener(
            R.id.tv_open_the_ious,
            R.id.iv_upload_pic,
            R.id.tv_open_wallet
        )
    }

    override fun initData() {}

    /**
     * Builds the LoadingPoundsActivity intent with fromType. Only type 1 attaches the held pound
     * model and may require a contract step. For example, smartLinkOrderId "0" or an empty id goes
     * straight to toUploadPounds, while an id like "12345" first calls getFishWaybillContract,
     * which continues to the upload screen itself.
     */
    private fun loadingPounds(fromType: Int) {
        val intent = Intent(requireContext(), LoadingPoundsActivity::class.java)
        intent.putExtra("fromType", fromType)
        if (fromType == 1) {
            upLoadPoundsModel?.let {
                intent.putExtra("poundModel", it)
            }

            if (billBasicInfo.smartLinkOrderId.isNotNullOrEmpty() &&
                billBasicInfo.smartLinkOrderId != "0"
            ) {
                // getFishWaybillContract is a suspend function, so it runs in the fragment's
                // lifecycle scope. The request is then tied to the fragment's lifecycle.
                lifecycleScope.launch {
                    getFishWaybillContract(billBasicInfo.id, billBasicInfo.smartLinkOrderId, intent)
                }
            } else {
                toUploadPounds(intent)
            }
        } else {
            toUploadPounds(intent)
        }
    }

    /**
     * Runs on every return to the foreground, including after any launched activity finishes.
     * Local changes made in onActivityResult are therefore replaced by fresh server data.
     */
    override fun onResume() {
        super.onResume()
        getWaybillListWithPage()
        getWalletStatus()
    }

    // 去上传磅单或者卸货信息
    internal fun toUploadPounds(intent: Intent) {
        val basicInfo = billBasicInfo
        intent.putExtra("billBasicInfo", basicInfo)
        startActivityForResult(intent, this)
    }

    /**
     * waybillId.toString() turns a null id into the string "null" before the request is sent.
     */
    private fun applyBlankNote(waybillId: String?) {
        lifecycleScope.launch {
            applyBlankNoteRequest(waybillId.toString())
        }
    }

    /**
     * 获取运单合同, 错误码为400或10150时打开返回的页面地址.
     */
    private suspend fun getFishWaybillContract(
        waybillId: String?,
        fishId: String?,
        intent: Intent
    ) {
        // Posts the waybill id and the smartlink order id as JSON. A successful response goes
        // directly to the upload screen.
        RxHttp.postJson("/mtl-tms/fishFastApp/getWaybillContract")
            .add("id", waybillId)
            .add("smartlinkOrderId", fishId)
            .toResponse<String>()
            .showLoading(this)
            .onSuccess {
                toUploadPounds(intent)
            }
            .onFailure { e ->
                val code = e.getErrorCode()
                // For these two codes the error's result data is cast to String and used as the
                // browser URL. Whatever result the browser returns, the upload screen opens
                // afterwards, so the page is shown once before uploading.
                if (code == 400 || code == 10150) {
                    startActivityForResult(
                        Intent(requireContext(), BrowserActivity::class.java).apply {
                            putExtra("url", e.getResultData() as String)
                            putExtra("showTitle", true)
                            putExtra("enableRefresh", false)
                        },
                        object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                toUploadPounds(intent)
                            }
                        }
                    )
                } else {
                    // Any other failure code only shows the error, and the upload screen is not
                    // opened.
                    e.show()
                }
            }
    }

    /**
     * Form-posts status 0 with the page and size, then parses the raw string itself. Only the
     * first record is rendered, and it becomes billBasicInfo.
     */
    internal fun getWaybillListWithPage() {
        lifecycleScope.launch {
            RxHttp.postForm("mtl-tms/waybill/waybillListWithPage")
                .add("status", 0)
                .add("current", currentPage)
                .add("size", PAGE_SIZE)
                .toResponse<String>()
                .showLoading(this@NotUnloadFragment)
                .onSuccess { list ->
                    Timber.e("getWaybillListWithPage list: %s", list)
                    // The anonymous TypeToken subclass keeps the generic
                    // ResultListResp<WayBillBasicInfoEntity> type at runtime so that Gson can
                    // build the typed records list.
                    val type: Type = object : TypeToken<ResultListResp<WayBillBasicInfoEntity>>() {}.type
                    val records = Gson().fromJson<ResultListResp<WayBillBasicInfoEntity>>(list, type).records
                    // A null or empty records list shows the empty view and hides the scroll
                    // content. billBasicInfo then keeps its previous value.
                    if (records.isNullOrEmpty()) {
                        binding.fmEmpty.visibility = View.VISIBLE
                        binding.scroll.visibility = View.GONE
                    } else {
                        binding.fmEmpty.visibility = View.GONE
                        binding.scroll.visibility = View.VISIBLE
                        billBasicInfo = records[0]

                        // The upload section is only touched when uploadImg is non-null. An empty
                        // string hides the pounds layout but still fills the weight and button
                        // states.
                        if (billBasicInfo.uploadImg != null) {
                            binding.llPoundsLayout.isVisible =
                                billBasicInfo.uploadImg.isNotNullOrEmpty()
                            binding.ivUploadPic.load(billBasicInfo.uploadImg) {
                                placeholder(R.drawable.ic_small_img_placeholder)
                                error(R.drawable.ic_small_img_placeholder)
                            }

                            binding.tvUploadWeight.text = "装车净重: ${billBasicInfo.uploadWeight}${billBasicInfo.goodsUnit}"

                            binding.llUploadUnloadLayout.visibility = View.VISIBLE

                            binding.ivUnloadPic.visibility = View.INVISIBLE
                            binding.tvUnloadInfo.visibility = View.VISIBLE
                            binding.tvUpdateUnloadInfo.visibility = View.GONE
                            // The edit-upload button is shown when auditStatus is "0" or
                            // waybillStatus is 1, 3 or 5. For example, auditStatus "1" with
                            // waybillStatus "2" hides it.
                            binding.tvUpdateUploadInfo.isVisible =
                                billBasicInfo.auditStatus == "0" ||
                                    billBasicInfo.waybillStatus in listOf("1", "3", "5")
                        }

                        // The account section is filled only when receiverBank is non-null. An
                        // empty bank name hides both the title and the content rows.
                        if (billBasicInfo.receiverBank != null) {
                            binding.rlAccountTitleLayout.isVisible =
                                billBasicInfo.receiverBank.isNotNullOrEmpty()
                            binding.llAccountContentLayout.isVisible =
                                billBasicInfo.receiverBank.isNotNullOrEmpty()
                            binding.tvBeneficiaryBank.text = billBasicInfo.receiverBank
                            binding.tvAccountsReceivable.text = billBasicInfo.receiverAccounts
                            binding.tvPayeeName.text = billBasicInfo.receiverName
                        }
                        binding.tvOrderNumber.text = billBasicInfo.waybillNumber // 运单号
                        binding.tvCompanyName.text = billBasicInfo.cargoOwner
                        // A distance of -1.0 is rendered as "--km". Any other value is printed
                        // directly, for example 35.5 becomes "35.5km".
                        val standardHaulDistance = if (billBasicInfo.standardHaulDistance == -1.0) {
                            "--km"
                        } else {
                            "${billBasicInfo.standardHaulDistance}km"
                        }
                        binding.tvAboutDistance.text = standardHaulDistance
                        binding.tvTransportVehicle.text = SpannableStringUtils.getBuilder("运输车辆")
                            .append("\t${billBasicInfo.vehicleNumber}").setBold().create()
                        binding.tvLoadContact.text = billBasicInfo.consignorContact
                        // The click listener reads billBasicInfo when tapped, not when it is set,
                        // so it dials the number of whatever waybill was loaded last.
                        binding.tvContactLoad.setOnClickListener {
                            requireContext().dial(billBasicInfo.consignorTel.toString())
                        }
                        // Province, city and county are joined with no separator, and a null part
                        // prints as "null".
                        binding.tvLoadAddress.text =
                            "${billBasicInfo.sendProvince}${billBasicInfo.sendCity}${billBasicInfo.sendCounty}"

                        binding.tvUnloadContact.text = billBasicInfo.consigneeContact
                        binding.tvUnloadAddress.text =
                            "${billBasicInfo.receiveProvince}${billBasicInfo.receiveCity}${billBasicInfo.receiveCounty}"
                        binding.tvContactUnload.setOnClickListener {
                            requireContext().dial(billBasicInfo.consigneeTel.toString())
                        }

                        binding.tvGoodsName.text = billBasicInfo.goodsName

                        // The unit falls back to 吨 when goodsUnit is null or empty. For example,
                        // transportPrice 120 with unit 方 gives "120/方", and with no unit gives
                        // "120/吨".
                        binding.tvGoodsPrice.text = "${billBasicInfo.transportPrice}/${
                            if (billBasicInfo.goodsUnit.isNullOrEmpty()) "吨" else billBasicInfo.goodsUnit
                        }"
                        binding.tvTransportPrice.text = "${billBasicInfo.goodsPurchasePrice}元/吨"
                        binding.tvAllowDeficitRiseTons.text =
                            "${billBasicInfo.allowLossWeight}T/${billBasicInfo.allowOverWeight}T"

                        binding.tvPayType.text =
                            if (billBasicInfo.payBelongs == "0") "平台付款" else "货主自付" // 支付类型

                        binding.tvTakeOrderTime.text = billBasicInfo.createTime // 接单时间
                        binding.rlWaybillOperateLayout.visibility = View.VISIBLE // 运单按钮操作
                        // Waybill status 1 hides the cancel and upload buttons. This block never
                        // sets them back to visible.
                        if (billBasicInfo.waybillStatus == "1") { // 待装车
                            binding.tvWaybillCancel.visibility = View.GONE
                            binding.tvUploadInfo.visibility = View.GONE
                        }

                        // 运单状态为1、借条申请状态为0、消费类型为4且需要展示白条信息时, 显示开通按钮
                        val isShowOpenBlankNoteButton =
                            billBasicInfo.waybillStatus == "1" &&
                                billBasicInfo.iousApplyStatus == "0" &&
                                billBasicInfo.consumptionType == "4" &&
                                LoginToken.shouldShowBlankNoteInfo()

                        binding.tvOpenTheIous.isVisible = isShowOpenBlankNoteButton
                        // The label is only replaced when the button is shown, and it is built as
                        // 开通 followed by the stored blank-note text.
                        if (isShowOpenBlankNoteButton) {
                            val tips = "开通${LoginToken.getBlankNoteInfo()}"
                            binding.tvOpenTheIous.text = tips
                        }
                    }
                }
                .onFailure { it.show() }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // Routes the ids registered in initView. The handlers for ids other than the wallet button
        // read billBasicInfo, so they depend on a completed load.
        when (view.id) {
            R.id.tv_open_the_ious -> {
                // 显示服务声明弹框
                showBlankNotePrivacyDialog()
            }

            R.id.iv_upload_pic -> {  // 点击图片
                // Prefers the server image. If it is empty, falls back to the image path held in
                // upLoadPoundsModel after a local upload. If neither exists, nothing opens.
                if (billBasicInfo.uploadImg.isNotNullOrEmpty()) {
                    previewImage(billBasicInfo.uploadImg)
                } else {
                    if (upLoadPoundsModel?.imgUrl.isNotNullOrEmpty()) {
                        previewImage(upLoadPoundsModel?.imgUrl)
                    }
                }
            }

            R.id.tv_open_wallet -> { // 到钱包开通页面
                startActivity(MyWalletOpenActivity::class.java)
            }
        }
    }

    /**
     * 显示开通白条的服务协议
     */
    private fun showBlankNotePrivacyDialog() {
        // Touching outside the dialog does not dismiss it, so the driver must choose agree or
        // disagree. Only agree sends the apply request, and it uses the current waybill's id.
        BaseDialog.Builder<BaseDialog.Builder<*>>(requireContext())
            .setContentView(R.layout.dialog_blank_note_agreement)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(R.id.bcv_agree, object : BaseDialog.OnClickListener<BlankNoteCountdownView> {
                override fun onClick(dialog: BaseDialog?, view: BlankNoteCountdownView) {
                    dialog?.dismiss()
                    // 开通白条请求
                    applyBlankNote(billBasicInfo.id)
                }
            })
            .setOnClickListener(R.id.tv_btn_disagree, object : BaseDialog.OnClickListener<View> {
                override fun onClick(dialog: BaseDialog?, view: View) {
                    dialog?.dismiss()
                }
            })
            .addOnShowListener(NotUnloadFragmentPrivacyDialogShowListener())
            .addOnDismissListener(NotUnloadFragmentPrivacyDialogDismissListener())
            .show()
    }

    /**
     * 取消运单
     */
    private fun cancelWaybill() = lifecycleScope.launch {
        // Posts the waybill id as a form field. On success the view switches to the empty state
        // locally without reloading, and a failure shows the exception message as a toast.
        RxHttp.postForm("mtl-tms/waybill/cancelWaybill").add("waybillId", billBasicInfo.id).toResponse<String>()
            .showLoading(this@NotUnloadFragment)
            .onSuccess {
                binding.fmEmpty.visibility = View.VISIBLE
                binding.scroll.visibility = View.GONE
            }
            .onFailure { Toaster.show(it.message) }
    }

    /**
     * 获取是否开通了钱包的状态.
     */
    private fun getWalletStatus() {
        // Passes the fragment to the repository call. The returned status both toggles the warning
        // tip and is saved to LoginToken.
        lifecycleScope.launch {
            WalletRepository.getWalletStatus(this@NotUnloadFragment)
                .onSuccess {
                    setWalletStatus(it.status)
                    LoginToken.saveWalletStatus(it.status)
                }
                .onFailure { it.show() }
        }
    }

    private fun setWalletStatus(status: Int) {
        // The warm-tips layout is visible only for status 0 and is hidden for any other value.
        binding.sclWarmTipsLayout.isVisible = status == 0
    }

    /**
     * 获取运单列表.
     */
    @SuppressLint("SetTextI18n")
    private fun loadWayBillList() = lifecycleScope.launch {
        // Fetches the unpaged list, sending status 0 as a query parameter on a JSON post. It
        // parses the response as a plain array with fastjson instead of Gson, then renders the
        // first element much like getWaybillListWithPage.
        RxHttp.postJson("mtl-tms/waybill/waybillList")
            .addQuery("status", 0)
            .toResponse<String>()
            .showLoading(this@NotUnloadFragment)
            .onSuccess { list ->
                val data = JSON.parseArray(list, WayBillBasicInfoEntity::class.java)
                // A null or empty array shows the empty view and leaves billBasicInfo unchanged.
                if (data.isNullOrEmpty()) {
                    binding.fmEmpty.visibility = View.VISIBLE
                    binding.scroll.visibility = View.GONE
                } else {
                    binding.fmEmpty.visibility = View.GONE
                    binding.scroll.visibility = View.VISIBLE
                    billBasicInfo = data[0]

                    if (billBasicInfo.uploadImg != null) {
                        binding.llPoundsLayout.isVisible =
                            billBasicInfo.uploadImg.isNotNullOrEmpty()
                        binding.ivUploadPic.load(billBasicInfo.uploadImg) {
                            placeholder(R.drawable.ic_small_img_placeholder)
                            error(R.drawable.ic_small_img_placeholder)
                        }

                        binding.tvUploadWeight.text = "装车净重: ${billBasicInfo.uploadWeight}${billBasicInfo.goodsUnit}"

                        binding.llUploadUnloadLayout.visibility = View.VISIBLE

                        binding.ivUnloadPic.visibility = View.INVISIBLE
                        binding.tvUnloadInfo.visibility = View.VISIBLE
                        binding.tvUpdateUnloadInfo.visibility = View.GONE
                    }

                    if (billBasicInfo.receiverBank != null) {
                        binding.rlAccountTitleLayout.isVisible =
                            billBasicInfo.receiverBank.isNotNullOrEmpty()
                        binding.llAccountContentLayout.isVisible =
                            billBasicInfo.receiverBank.isNotNullOrEmpty()
                        binding.tvBeneficiaryBank.text = billBasicInfo.receiverBank
                        binding.tvAccountsReceivable.text = billBasicInfo.receiverAccounts
                        binding.tvPayeeName.text = billBasicInfo.receiverName
                    }
                    binding.tvOrderNumber.text = billBasicInfo.waybillNumber // 运单号
                    binding.tvCompanyName.text = billBasicInfo.cargoOwner
                    val standardHaulDistance = if (billBasicInfo.standardHaulDistance == -1.0) {
                        "--km"
                    } else {
                        "${billBasicInfo.standardHaulDistance}km"
                    }
                    binding.tvAboutDistance.text = standardHaulDistance
                    binding.tvTransportVehicle.text = SpannableStringUtils.getBuilder("运输车辆")
                        .append("\t${billBasicInfo.vehicleNumber}").setBold().create()
                    binding.tvLoadContact.text = billBasicInfo.consignorContact
                    binding.tvContactLoad.setOnClickListener {
                        requireContext().dial(billBasicInfo.consignorTel.toString())
                    }
                    binding.tvLoadAddress.text =
                        "${billBasicInfo.sendProvince}${billBasicInfo.sendCity}${billBasicInfo.sendCounty}"

                    binding.tvUnloadContact.text = billBasicInfo.consigneeContact
                    binding.tvUnloadAddress.text =
                        "${billBasicInfo.receiveProvince}${billBasicInfo.receiveCity}${billBasicInfo.receiveCounty}"
                    binding.tvContactUnload.setOnClickListener {
                        requireContext().dial(billBasicInfo.consigneeTel.toString())
                    }

                    binding.tvGoodsName.text = billBasicInfo.goodsName

                    binding.tvGoodsPrice.text = "${billBasicInfo.goodsPurchasePrice}/${
                        if (billBasicInfo.goodsUnit.isNullOrEmpty()) "吨" else billBasicInfo.goodsUnit
                    }"
                    binding.tvTransportPrice.text = "${billBasicInfo.transportPrice}元/吨"
                    binding.tvAllowDeficitRiseTons.text =
                        "${billBasicInfo.allowLossWeight}T/${billBasicInfo.allowOverWeight}T"

                    binding.tvPayType.text =
                        if (billBasicInfo.payBelongs == "0") "平台付款" else "货主自付" // 支付类型

                    binding.tvTakeOrderTime.text = billBasicInfo.createTime // 接单时间
                    binding.rlWaybillOperateLayout.visibility = View.VISIBLE // 运单按钮操作
                    if (billBasicInfo.waybillStatus == "1") { // 待装车
                        binding.tvWaybillCancel.visibility = View.GONE
                        binding.tvUploadInfo.visibility = View.GONE
                    }

                    // 运单状态为1、借条申请状态为0、消费类型为4且需要展示白条信息时, 显示开通按钮
                    val isShowOpenBlankNoteButton =
                        billBasicInfo.waybillStatus == "1" &&
                            billBasicInfo.iousApplyStatus == "0" &&
                            billBasicInfo.consumptionType == "4" &&
                            LoginToken.shouldShowBlankNoteInfo()

                    binding.tvOpenTheIous.isVisible = isShowOpenBlankNoteButton
                    if (isShowOpenBlankNoteButton) {
                        val tips = "开通${LoginToken.getBlankNoteInfo()}"
                        binding.tvOpenTheIous.text = tips
                    }
                }
            }
            .onFailure { it.show() }
    }

    /**
     * Handles results from every activity started with this fragment as callback, choosing the
     * branch by result code. Unknown codes do nothing.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        LogUtil.log("resultCode=========$resultCode")
        // After a driver upload, the returned model is stored so that later edits and previews use
        // it, and the visible sections are filled from it directly.
        if (resultCode == Constant.RESULT_CODE_DRIVER_UP) {
            val uploadPoundsModel =
                data?.getParcelableExtra<UpLoadPoundsModel>("uploadPoundsModel")
            uploadPoundsModel?.let {
                upLoadPoundsModel = it

                binding.llPoundsLayout.isVisible = it.imgUrl.isNotNullOrEmpty()
                binding.rlAccountTitleLayout.isVisible = "账户信息".isNotEmpty()
                binding.llAccountContentLayout.isVisible = it.bankId.isNotNullOrEmpty()
                binding.tvBeneficiaryBank.text = it.bankName
                binding.tvAccountsReceivable.text = it.bankId
                binding.tvPayeeName.text = it.accountName
                // The model's imgUrl is treated as a local file path, so Coil loads it from a File
                // with rounded corners instead of fetching a URL.
                val imgUrl = it.imgUrl?.let { url -> File(url) }
                binding.ivUploadPic.load(imgUrl) {
                    placeholder(R.drawable.ic_big_img_placeholder)
                    transformations(RoundedCornersTransformation(8f))
                }

                // The weight comes from the returned model, while the unit still comes from the
                // loaded waybill.
                binding.tvUploadWeight.text = "装车净重:  ${it.carWeight}${billBasicInfo.goodsUnit}"
            }
            binding.tvWaybillCancel.visibility = View.GONE
            binding.tvUploadInfo.visibility = View.GONE
            binding.tvUpdateUploadInfo.visibility = View.GONE
            binding.tvUpdateUploadInfo.show()
        } else if (resultCode == Constant.RESULT_CODE_UPDATE_BANK_INFO) {
            // The updated account comes back as a Serializable BankListEntity under "bankInfo",
            // and only the three account text views change.
            val bankInfo = data?.getSerializableExtra("bankInfo") as BankListEntity
            binding.tvBeneficiaryBank.text = bankInfo.bankName
            binding.tvAccountsReceivable.text = bankInfo.cardNumber
            binding.tvPayeeName.text = bankInfo.cardHolder
        } else if (resultCode == Constant.RESULT_CODE_DRIVER_DOWN) {
            // 跳转至待结算页面.
            MyWaybillsActivity.start(
                requireContext(),
                PendingSettlementFragment::class.java
            )
        }
    }
}
