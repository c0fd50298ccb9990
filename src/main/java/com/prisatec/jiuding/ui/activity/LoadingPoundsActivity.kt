/*
 * Runs the screen where a driver submits the loading or unloading weight for one waybill. The user
 * attaches a slip image, enters a weight and, for loading, may also pick a bank card, add
 * protection photos and choose the blank-note option. `start` passes the source, waybill and
 * update flag as extras. `initView` builds the location helper and lists, and `initData` then
 * starts location, fills the request maps from the waybill and sets the wording. `onClick` checks
 * the input, writes the final values into `uploadPoundsParam` or `loadPoundsParam` and hands off
 * to `bankCardIsUserSelf` (loading) or `uploadPoundsInfo` (unloading).
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.fastjson.JSON
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.widget.view.BlankNoteCountdownView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.BankListEntity
import com.prisatec.jiuding.data.Footer
import com.prisatec.jiuding.data.LoadingPoundsParams
import com.prisatec.jiuding.data.ProtectionPhotoModel
import com.prisatec.jiuding.data.ShowAdDialogEvent
import com.prisatec.jiuding.data.UpLoadPoundsModel
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.databinding.ActivityUploadPoundsBinding
import com.prisatec.jiuding.other.CommonEditInputFilter
import com.prisatec.jiuding.other.ImageHelper
import com.prisatec.jiuding.other.KeyboardWatcher
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.checkHtml
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.isNotBlankTxt
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.location.GaodeLocationUtils
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.ui.adapter.UploadProtectionAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.fragment.NotUnloadFragmentPrivacyDialogDismissListener
import com.prisatec.jiuding.ui.fragment.NotUnloadFragmentPrivacyDialogShowListener
import com.prisatec.jiuding.ui.activity.bankCardIsUserSelf as requestBankCardIsUserSelf
import com.prisatec.jiuding.ui.activity.checkMoney as requestCheckMoney
import id.zelory.compressor.Compressor
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import timber.log.Timber

/**
 * @desc 上传磅单页面
 */
class LoadingPoundsActivity : AppActivity() {
    internal val binding: ActivityUploadPoundsBinding by viewBinding(ActivityUploadPoundsBinding::bind)

    // 银行卡列表
    var bankCardList = mutableListOf<BankListEntity>()

    // 选中的银行卡实体类
    var bankCardInfo: BankListEntity? = null

    // 运单基本信息
    lateinit var billBasicInfo: WayBillBasicInfoEntity

    /**
     * Only `imgUrl` of this model is written in this class, when a slip image finishes uploading
     * through `selectAndUpload`.
     */
    var upLoadPoundsModel = UpLoadPoundsModel("", "", "", "", "")

    // 装货提交参数
    private var uploadPoundsParam = mutableMapOf<String, String>()

    // 保价照片参数
    private val uploadProtectionPhotoMap = mutableMapOf<String, List<String>?>()

    // 卸货提交参数
    private var loadPoundsParam = mutableMapOf<String, String>()

    // 之前使用的银行卡号
    private var bankNum = "-1"

    // 提交参数实体类
    private val loadingPoundsParams = LoadingPoundsParams()

    // 是否开通空单函  -1:未选择 0:否 1:是
    var applyWhite = -1

    // 上传的图片
    private var httpImgUrl : String? = null

    /**
     * Assigned in `initView` and started in `initData`, so `initView` must run first or `start()`
     * hits an uninitialised lateinit.
     */
    private lateinit var aMapLocationHelper: GaodeLocationUtils

    // 纬度
    var latitude = ""

    // 经度
    var longitude = ""

    // 地址
    var locationAddress = ""

    /**
     * Tells `selectAndUpload` where an uploaded image goes. `FromPounds` replaces the single slip
     * image. `FromProtection` appends one more photo to the protection grid.
     */
    sealed class ImageType {
        object FromPounds : ImageType()
        object FromProtection : ImageType()
    }

    /**
     * 银行卡是否是收款方自己的
     * @param  bankId String  银行卡id
     */
    private fun bankCardIsUserSelf(waybillId: String?, bankId: String) {
        // Runs the imported suspend function of the same name in `lifecycleScope`, so the request
        // is cancelled when the activity is destroyed. The loading submit ends here instead of
        // calling `uploadPoundsInfo` directly.
        lifecycleScope.launch { requestBankCardIsUserSelf(waybillId, bankId) }
    }

    /**
     * 检测金额
     * @param weight String 重量
     */
    private fun checkMoney(weight: String) {
        // Same wrapper pattern for the imported amount check. It is called only from the
        // keyboard-closed listener, and only when the blank-note row is shown.
        lifecycleScope.launch { requestCheckMoney(weight) }
    }

    /**
     * Parsed with `Color.parseColor` every time one of the red spans in the protection labels is
     * rebuilt.
     */
    private val spanColorString by lazy { "#ED2040" }

    /**
     * 保价照片列表
     */
    private var protectionList = mutableListOf(
        ProtectionPhotoModel("", 1)
    )

    /**
     * 获取银行卡列表
     */
    private fun getBankCardList() = lifecycleScope.launch {
        // Makes a single GET and appends the returned records to `bankCardList` without clearing
        // it first, then rebinds the list to the adapter.
        RxHttp.get("mtl-tms/api/bankcard")
            .toResponse<String>()
            .awaitResult()
            .onSuccess {
                // The body is read as a generic map. "size" is taken as the total card count, and
                // "records" is serialised again so fastjson can parse it into `BankListEntity`
                // objects.
                val dataMap = JSON.parseObject(it, MutableMap::class.java)
                val totalSize = dataMap["size"] as Int
                val records =
                    JSON.parseArray(JSON.toJSONString(dataMap["records"]), BankListEntity::class.java)
                records?.let { list ->
                    bankCardList.addAll(list)
                    binding.rvRecycler.models = bankCardList
                    // 选中之前使用的银行卡
                    for ((index, bankCard) in bankCardList.withIndex()) {
                        // When a card number equals `bankNum`, that row is checked and the whole
                        // coroutine returns right away. The footer check below is then skipped, so
                        // the add-card footer stays.
                        if (bankCard.cardNumber == bankNum) {
                            binding.rvRecycler.bindingAdapter.setChecked(index, true)
                            return@launch
                        }
                    }
                    // 已加载全部银行卡
                    if (bankCardList.size >= totalSize) {
                        // Reached only when no card matched. Example: total size 3 with 3 records
                        // loaded gives 3 >= 3, so the add-card footer is removed.
                        binding.rvRecycler.bindingAdapter.clearFooter(true)
                    }
                }
            }
            .onFailure {
                // Request or parse errors are shown to the user through the project's `show()`
                // helper; the list is left as it was.
                it.show()
            }
    }

    /**
     * 获取保价照片的url列表
     */
    private fun getProtectionUrlList(): List<String>? =
        this.photoAdapter?.data?.filter {
            it.type == 0
        }?.map {
            it.url ?: ""
        }

    /**
     * Created only in `initView` on the loading path. On any other path it stays null, so the
     * protection helpers return null or 0.
     */
    private var photoAdapter: UploadProtectionAdapter? = null

    /**
     * Counts uploaded photos and skips the placeholder. Example: [placeholder, a, b] gives 2. The
     * count drives the five-photo cap, the submit check and the "uploaded n" label.
     */
    private fun refreshProtectionImageSize(): Int =
        this.photoAdapter?.data?.filter {
            it.type == 0
        }?.size ?: 0

    /**
     * Runs pick, compress, upload and then routes the result. It quietly stops when the picker
     * returns no path or when `updateImage` returns null.
     */
    private fun selectAndUpload(imageType: ImageType) {
        this.lifecycleScope.launch {
            val original = ImageHelper.selectImage(this@LoadingPoundsActivity)
                ?.let { File(it) } ?: return@launch
            // May return a new compressed file or the original file. The path comparison below
            // tells the two cases apart.
            val file = Compressor.compress(this@LoadingPoundsActivity, original)

            val name = ImageHelper.updateImage(file, this@LoadingPoundsActivity) ?: return@launch

            // 删除压缩生成的文件
            if (!TextUtils.equals(original.path, file.path)) {
                file.delete()
            }
            when (imageType) {
                is ImageType.FromPounds -> {
                    // Stores the name that submit sends, hides the "please upload" hint and shows
                    // the image with a placeholder and an 8f corner radius.
                    httpImgUrl = name
                    binding.apply {
                        tvLoadPicTips.isVisible = false
                        upLoadPoundsModel.imgUrl = name
                        ivLoadingPoundsImg.load(name) {
                            placeholder(R.drawable.ic_big_img_placeholder)
                            transformations(RoundedCornersTransformation(8f))
                        }
                    }
                }
                is ImageType.FromProtection -> {
                    // Appends the new photo after the existing entries, hands the list back to the
                    // adapter and rebuilds the label so it shows the new count.
                    protectionList.add(ProtectionPhotoModel(name, 0))
                    photoAdapter?.setList(protectionList)
                    binding.tvUploadProtectionLabel.text =
                        SpannableStringUtils.getBuilder(getString(R.string.mtl_quote_protection_upload_span_first_label))
                                .append(getString(R.string.mtl_quote_protection_upload_span_last_label_with_value, refreshProtectionImageSize()))
                                .setForegroundColor(Color.parseColor(spanColorString))
                                .create()
                }
            }
        }
    }

    companion object {

        /**
         * Extra keys read back in `initData`, `setTipsText` and `onClick` with `getInt`,
         * `getParcelable` and `getBoolean`. `FROM_UPLOAD` selects the loading flow. Any other
         * value, including the default -1, takes the unloading branch of `initData` and `onClick`.
         */
        const val INTENT_KEY_IN_WHERE_FROM: String = "fromType"
        const val INTENT_KEY_IN_WAYBILL: String = "billBasicInfo"
        const val INTENT_KEY_IS_UPDATE: String = "update"
        const val FROM_UPLOAD: Int = 1
        const val FROM_UNLOAD: Int = 2

        @Log
        fun start(
            context: Context,
            from: Int?,
            waybill: WayBillBasicInfoEntity?,
            update: Boolean
        ) {
            // All three extras are always put; a null waybill leaves the activity without
            // `billBasicInfo`.
            context.startActivity(Intent(context, LoadingPoundsActivity::class.java).apply {
                putExtra(INTENT_KEY_IN_WHERE_FROM, from)
                putExtra(INTENT_KEY_IN_WAYBILL, waybill)
                putExtra(INTENT_KEY_IS_UPDATE, update)
                // 如果不是 activity 的上下文就必须添加这个标记 否则活动跳转无效
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }

    }

    /**
     * Fills every label from the source. Any source that is not `FROM_UPLOAD` gets the unload
     * wording, but the tax views need exactly `FROM_UNLOAD`. For example, -1 shows unload text
     * with no tax tip.
     */
    private fun setTipsText(
        source: Int,
        payType: String?, // 支付方式
        goodsUnit: String?, // 物品单位
        collectionType: String?, // 收款类型
        receiverName: String? // 收款人
    ) {
        // 装货或卸货
        val routeType = if (source == FROM_UPLOAD) R.string.mtl_waybill_upload_vehicle else R.string.mtl_waybill_unload_vehicle
        // Feeds the loading or unloading word into each format string below, so one set of
        // templates serves both flows.
        val upload = getString(routeType)
        // 提示的证书
        val uploadLabel = getString(R.string.mtl_waybill_certificate)
        // 重量单位
        val unit = getString(R.string.mtl_waybill_unit_count, goodsUnit)
        binding.apply {
            // 设置提交重量的标题
            tbTitle.setTitle(getString(R.string.mtl_pounds_title, upload))
            // 上传提示文本
            tvUploadPoundsLabel.text = getString(R.string.mtl_pounds_upload_tips, upload, uploadLabel)
            // 上传凭证的提示
            tvLoadPicTips.text = getString(R.string.mtl_pounds_upload_pic_tips, upload, uploadLabel)
            // 上传重量底部的一段话
            tvUnloadPoundsLabel.text = getString(R.string.mtl_pounds_upload_hint_label, upload, unit)
            // 重量的提示
            cetLoadingWeight.hint = getString(R.string.mtl_pounds_upload_et_hint, upload, unit)
            // 按钮的文案
            sbSave.text = getString(if (source == FROM_UPLOAD) R.string.mtl_waybill_submit_loading_information else R.string.mtl_waybill_submit_unloading_information)

            // 收款类型为车队且为装货时才有此提示
            val isComradeCollection = (collectionType == "1") && (source == FROM_UPLOAD)

            // 收款方为车队时的提示
            tvUploadTips.apply {
                // Example: `collectionType` "1" with `FROM_UPLOAD` shows the fleet tip and the
                // fleet leader's name. Any other case hides both and clears their text.
                this.isVisible = isComradeCollection
                text = if (isComradeCollection) {
                    this@LoadingPoundsActivity.getString(R.string.mtl_pounds_tips_of_billing_method_fleet, upload, upload)
                } else {
                    ""
                }
            }

            // 收款人
            tvNameOfReceivingFleetLeader.apply {
                this.isVisible = isComradeCollection
                text = if (isComradeCollection) {
                    this@LoadingPoundsActivity.getString(R.string.mtl_waybill_captain_name, receiverName)
                } else {
                    ""
                }
            }

            // 收款方式非车队、为装货且不是更新时才显示收款银行卡
            val showCollectionBank = (collectionType != "1") && (source == FROM_UPLOAD) && !this@LoadingPoundsActivity.getBoolean(INTENT_KEY_IS_UPDATE)
            tvReceiveBankLabel.isVisible = showCollectionBank
            rvRecycler.isVisible = showCollectionBank

            // 卸货时展示税费提醒
            val isUnload = source == FROM_UNLOAD
            // These visibilities can be overridden later by the tax-tip coroutine in `initData`
            // once its request returns.
            tvTaxTipsLabel.isVisible = isUnload
            tvTaxTips.isVisible = isUnload

            // 收款方为车队或卸货时展示温馨提示
            binding.llWarmTipsLayout.isVisible = isComradeCollection || isUnload
        }
    }

    /**
     *  说明当前的税费提醒的展示
     *  @param carriersId String? 运单id
     **/
    private suspend fun shouldShowWhichTaxTips(carriersId: String?): String? =
        RxHttp.get("blade-system/dict-biz/carrierInvoiceTip")
            .add("id", carriersId)
            .toResponse<String>()
            .awaitResult()
            .onFailure {
                it.show()
            }
            .getOrNull()

    /**
     * 空单函提示
     */
    private fun showBlankNoteTips() {
        // Tapping outside does not close it, so the choice is normally made with one of the two
        // buttons. Each button sets `applyWhite` and sets both radio buttons, so only one of them
        // stays checked.
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_blank_note_agreement)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setCanceledOnTouchOutside(false)
            // 同意
            .setOnClickListener(R.id.bcv_agree, object : BaseDialog.OnClickListener<BlankNoteCountdownView> {
                override fun onClick(dialog: BaseDialog?, view: BlankNoteCountdownView) {
                    dialog?.dismiss()
                    applyWhite = 1
                    binding.rbYes.isChecked = true
                    binding.rbNo.isChecked = false
                }
            })
            // 不同意
            .setOnClickListener(R.id.tv_btn_disagree, object : BaseDialog.OnClickListener<TextView> {
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    dialog?.dismiss()
                    applyWhite = 0
                    binding.rbNo.isChecked = true
                    binding.rbYes.isChecked = false
                }
            })
            .addOnShowListener(NotUnloadFragmentPrivacyDialogShowListener())
            .addOnDismissListener(NotUnloadFragmentPrivacyDialogDismissListener())
            .show()
    }

    /**
     * 展示签字提示框
     */
    fun showSignTipsDialog(url: String) {
        // After confirming, opens the given url in `BrowserActivity`. Only a `RESULT_OK` return
        // from that page triggers the loading submission; any other result leaves the screen as it
        // is.
        MessageDialog.Builder(this)
            .setTitle(R.string.mtl_warm_tips)
            .setMessage(getString(R.string.mtl_loading_pounds_sign_collecting_payee_tips_content))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    val intent = Intent(this@LoadingPoundsActivity, BrowserActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("showTitle", true)
                    intent.putExtra("enableRefresh", false)
                    startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            // 签约成功后直接提交装车信息
                            if (resultCode == Activity.RESULT_OK) {
                                uploadPoundsInfo(FROM_UPLOAD)
                            }
                        }
                    })
                }
            })
            .show()
    }

    /**
     * 开始定位
     */
    override fun initData() {
        // Location starts before any branch, so coordinates can arrive while the user fills in the
        // form. Submit stays blocked until both `latitude` and `longitude` are non-empty.
        aMapLocationHelper.start()
        when (getInt(INTENT_KEY_IN_WHERE_FROM, -1)) {
            FROM_UPLOAD -> {
                // Prefills the screen for a loading. Existing protection urls are added as type 0
                // entries after the placeholder, and the previous image and weight are shown
                // again.
                getParcelable<WayBillBasicInfoEntity>(INTENT_KEY_IN_WAYBILL)?.let {
                    billBasicInfo = it
                    // 更新操作
                    it.picList?.forEach { url ->
                        protectionList.add(ProtectionPhotoModel(url, 0))
                    }
                    photoAdapter?.setList(protectionList)
                    if (it.uploadImg != null) {
                        // 回显操作
                        binding.run {
                            ivLoadingPoundsImg.load(it.uploadImg) {
                                transformations(RoundedCornersTransformation(8f))
                            }
                            httpImgUrl = it.uploadImg
                        }
                    }
                    binding.cetLoadingWeight.setText(it.uploadWeight)

                    // Remembered so that `getBankCardList` re-selects the card used before.
                    bankNum = billBasicInfo.receiverAccounts.toString()
                    // Each existing waybill field goes into the request map with `toString()`.
                    // Fields this screen never edits, such as district encoding, time and waybill
                    // id, are sent back as they are; `onClick` overwrites the image, weight,
                    // coordinates and address.
                    uploadPoundsParam["uploadAddr"] = billBasicInfo.uploadAddr.toString()
                    uploadPoundsParam["uploadDistrictsEncoding"] = billBasicInfo.uploadDistrictsEncoding.toString()
                    uploadPoundsParam["uploadImg"] = billBasicInfo.uploadImg.toString()
                    uploadPoundsParam["uploadLatitude"] = billBasicInfo.uploadLatitude.toString()
                    uploadPoundsParam["uploadLongitude"] = billBasicInfo.uploadLongitude.toString()
                    uploadPoundsParam["uploadTime"] = billBasicInfo.uploadTime.toString()
                    uploadPoundsParam["uploadWeight"] = billBasicInfo.uploadWeight.toString()
                    uploadPoundsParam["waybillId"] = billBasicInfo.id.toString()

                    // Mirrors the same values into the typed params object. In this class that
                    // object is only read by the log line in `uploadPoundsInfo`.
                    loadingPoundsParams.uploadImg = billBasicInfo.uploadImg
                    loadingPoundsParams.uploadAddr = billBasicInfo.uploadAddr
                    loadingPoundsParams.uploadDistrictsEncoding = billBasicInfo.uploadDistrictsEncoding
                    loadingPoundsParams.uploadLatitude = billBasicInfo.uploadLatitude
                    loadingPoundsParams.uploadLongitude = billBasicInfo.uploadLongitude
                    loadingPoundsParams.uploadTime = billBasicInfo.uploadTime
                    loadingPoundsParams.uploadWeight = billBasicInfo.uploadWeight
                    loadingPoundsParams.waybillId = billBasicInfo.id
                    binding.tvTipsContent.text = SpannableStringUtils.getBuilder(getString(R.string.mtl_quote_protection_span_start_label))
                            .append(getString(R.string.mtl_quote_protection_span_second_label))
                            .setForegroundColor(Color.parseColor(spanColorString))
                            .append(getString(R.string.mtl_quote_protection_span_third_label))
                            .append(getString(R.string.mtl_quote_protection_span_last_label))
                            .setForegroundColor(Color.parseColor(spanColorString))
                            .create()
                    // Rebuilt here with the count of prefilled photos; for example, two previous
                    // urls show 2.
                    binding.tvUploadProtectionLabel.text =
                        SpannableStringUtils.getBuilder(getString(R.string.mtl_quote_protection_upload_span_first_label))
                                .append(getString(R.string.mtl_quote_protection_upload_span_last_label_with_value, refreshProtectionImageSize()))
                                .setForegroundColor(Color.parseColor(spanColorString))
                                .create()
                    // The protection tips, label and grid appear only when `strExp2` equals this
                    // literal. `onClick` uses the same test to demand exactly five photos.
                    val isPern = billBasicInfo.strExp2 == "eppen"
                    binding.apply {
                        sslLayoutOfProtectionTips.isVisible = isPern
                        tvUploadProtectionLabel.isVisible = isPern
                        rvQuoteProtection.isVisible = isPern
                    }
                }
                // Called on every loading entry, whether or not the waybill extra was present.
                getBankCardList()
            }
            else -> {
                // Unloading path: only the unload fields are prefilled, and protection, bank cards
                // and the blank note are not set up.
                getParcelable<WayBillBasicInfoEntity>(INTENT_KEY_IN_WAYBILL)?.let {
                    billBasicInfo = it
                    // The tax tip is loaded asynchronously. The unload map and loadingPoundsParams
                    // are filled right away, without waiting for that request.
                    lifecycleScope.launch {
                        // Suspends until the tax-tip request finishes; null means the request
                        // failed.
                        val shouldShowWhichTips =
                            shouldShowWhichTaxTips(billBasicInfo.id)
                        binding.run {
                            // The tax views are hidden only when the source is `FROM_UPLOAD` and
                            // the fetched text is empty.
                            val shouldHide = getInt(INTENT_KEY_IN_WHERE_FROM, -1) == FROM_UPLOAD && !shouldShowWhichTips.isNotNullOrEmpty()
                            tvTaxTipsLabel.isVisible = !shouldHide
                            tvTaxTips.isVisible = !shouldHide
                            // HTML content is rendered as spans, in compact mode on API 24 and
                            // above. Plain text is set as it is, and a null result leaves the
                            // earlier text unchanged.
                            shouldShowWhichTips?.let { text ->
                                tvTaxTips.text = if (text.checkHtml()) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                                    } else {
                                        Html.fromHtml(text)
                                    }
                                } else {
                                    text
                                }
                            }
                        }
                    }
                            // Shows the previous unload image again and keeps its name, so an
                            // unchanged image can be submitted without uploading it again.
                            if (it.unloadImg != null) {
                                // 回显操作
                                binding.ivLoadingPoundsImg.load(it.unloadImg) {
                                    transformations(RoundedCornersTransformation(8f))
                                }
                                httpImgUrl = it.unloadImg
                            }
                            binding.cetLoadingWeight.setText(it.unloadWeight)
                        // Same prefill pattern as the loading map; `onClick` overwrites the image,
                        // weight, coordinates and address before posting.
                        loadPoundsParam["unloadAddr"] = billBasicInfo.unloadAddr.toString()
                        loadPoundsParam["unloadDistrictsEncoding"] = billBasicInfo.unloadDistrictsEncoding.toString()
                        loadPoundsParam["unloadLatitude"] = billBasicInfo.unloadLatitude.toString()
                        loadPoundsParam["unloadLongitude"] = billBasicInfo.unloadLongitude.toString()
                        loadPoundsParam["unloadTime"] = billBasicInfo.unloadTime.toString()
                        loadPoundsParam["unloadWeight"] = billBasicInfo.unloadWeight.toString()
                        loadPoundsParam["waybillId"] = billBasicInfo.id.toString()

                        loadingPoundsParams.unloadAddr = billBasicInfo.unloadAddr
                        loadingPoundsParams.unloadDistrictsEncoding = billBasicInfo.unloadDistrictsEncoding
                        loadingPoundsParams.unloadLatitude = billBasicInfo.unloadLatitude
                        loadingPoundsParams.unloadLongitude = billBasicInfo.unloadLongitude
                        loadingPoundsParams.unloadTime = billBasicInfo.unloadTime
                        loadingPoundsParams.unloadWeight = billBasicInfo.unloadWeight
                        loadingPoundsParams.waybillId = billBasicInfo.id
                }
            }
        }

        // Runs after either branch and needs `billBasicInfo` to be set by one of them.
        setTipsText(
            source = getInt(INTENT_KEY_IN_WHERE_FROM, -1),
            payType = billBasicInfo.payType,
            goodsUnit = billBasicInfo.goodsUnit,
            collectionType = billBasicInfo.collectionType,
            receiverName = billBasicInfo.receiverName
        )
        // The hint is shown only when no image name was prefilled.
        binding.tvLoadPicTips.isVisible = httpImgUrl.isNullOrEmpty()

        binding.cetLoadingWeight.run {
            // Clearing the weight hides the blank-note row at once. The row can appear again only
            // through the keyboard-closed check below.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s)) {
                        binding.llIsShowBlankNote.remove()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        KeyboardWatcher.with(this)
            .setListener(object : KeyboardWatcher.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeight: Int) {}

                override fun onSoftKeyboardClosed() {
                    // The row is shown only when all of these hold: a weight is entered,
                    // `LoginToken` allows it, and the waybill fields equal "0", "0" and "4". If
                    // any one fails, for example `consumptionType` "3", the row is hidden and
                    // `shouldShow` becomes false.
                    shouldShow = !TextUtils.isEmpty(binding.cetLoadingWeight.isNotBlankTxt())
                        && LoginToken.shouldShowBlankNoteInfo()
                        && billBasicInfo.waybillStatus == "0"
                        && billBasicInfo.iousApplyStatus == "0"
                        && billBasicInfo.consumptionType == "4"
                    binding.llIsShowBlankNote.isVisible = shouldShow
                    if (shouldShow) {
                        // 空单函开关
                        binding.tvIsOpenIousLabel.text = getString(R.string.mtl_waybill_is_open_with_value, LoginToken.getBlankNoteInfo())
                        binding.tvBlankNoteAmountLabel.text = getString(R.string.mtl_waybill_maximum_amount_available)
                        // Fills the labels and checks the amount for the weight just entered; this
                        // repeats on every keyboard close while the row is shown.
                        checkMoney(binding.cetLoadingWeight.isNotBlankTxt())
                    }
                }
            })

    }

    /**
     * Chooses the endpoint by source. The JSON body is the matching map plus
     * `uploadProtectionPhotoMap`, which `onClick` fills only on the loading path.
     */
    fun uploadPoundsInfo(source: Int) = lifecycleScope.launch {
        Timber.e("loadingPoundsParams: $loadingPoundsParams")
        val url = if (source == FROM_UPLOAD) {
            "mtl-tms/waybill/uploadLoadingInfo"
        } else {
            "mtl-tms/waybill/unloadingScale"
        }
        RxHttp.postJson(url)
            .addAll(if (source == FROM_UPLOAD) uploadPoundsParam else loadPoundsParam)
            .addAll(uploadProtectionPhotoMap)
            .toResponse<String>()
            .showLoading(this@LoadingPoundsActivity)
            .onSuccess {
                // Each source posts its own event code so listeners elsewhere can react. The
                // activity then returns `RESULT_OK` to its caller and closes.
                if (source == FROM_UPLOAD) {
                    EventBus.getDefault().post(ShowAdDialogEvent(false, "9"))
                }
                if (source == FROM_UNLOAD) {
                    EventBus.getDefault().post(ShowAdDialogEvent(false, "7"))
                }
                setResult(RESULT_OK)
                finish()
            }
            .onFailure {
                // On failure the error is shown and the screen stays open, so the user can retry
                // with the same inputs.
                it.show()
            }
    }

    /**
     * Recomputed each time the keyboard closes. It decides whether the loading submit needs a
     * blank-note choice and whether `iousApplyStatus` is sent.
     */
    private var shouldShow = false

    override fun initView() {
        // Creates the location helper and collects its live location with `LocationCollector` for
        // as long as `lifecycleScope` lives.
        aMapLocationHelper = GaodeLocationUtils.instant(this)
        // 监听定位结果
        lifecycleScope.launch {
            aMapLocationHelper.locationLive.collect(LocationCollector(this@LoadingPoundsActivity))
        }
        binding.let {
            // 限制重量的输入格式
            it.cetLoadingWeight.filters = arrayOf(CommonEditInputFilter(6, 3))
        }
        // The bank-card list and protection grid are built only for loadings; for every other
        // source `photoAdapter` stays null.
        if (getInt(INTENT_KEY_IN_WHERE_FROM, -1) == FROM_UPLOAD) {
            binding.rvRecycler.let {
                it.linear().setup {
                    // Single mode lets only one card be checked at a time; `CheckedListener`
                    // receives each change.
                    singleMode = true
                    addType<BankListEntity>(R.layout.item_select_bank_card)
                    addType<Footer>(R.layout.footer_of_loading_pounds_add_bank_card)
                    onChecked(CheckedListener(this, this@LoadingPoundsActivity))
                    onClick(*intArrayOf(R.id.item), block = ClickListener(this))
                    R.id.ll_go_add.onClick(AddBankCardClickListener(this@LoadingPoundsActivity))
                    onToggle(NoOpCheckedListener)
                }
                // Adds the add-account footer, which `getBankCardList` removes once every card has
                // been loaded.
                it.bindingAdapter.addFooter(Footer(getString(R.string.mtl_waybill_add_receive_account)), animation = true)
            }
            // The adapter starts from `protectionList`, with only the type 1 placeholder at that
            // point.
            photoAdapter = UploadProtectionAdapter(protectionList).apply {
                addChildClickViewIds(R.id.iv_delete)
                setOnItemClickListener { adapter, _, position ->
                    if (adapter.getItemViewType(position) == 1) {
                        if (refreshProtectionImageSize() >= 5) {
                            toast(getString(R.string.mtl_quote_most_uploaded_image_size_warning_with_value, 5))
                            return@setOnItemClickListener
                        } else {
                            selectAndUpload(ImageType.FromProtection)
                        }
                    }
                }
                setOnItemChildClickListener { adapter, view, position ->
                    if (adapter.getItemViewType(position) == 0) {
                        when (view.id) {
                            R.id.iv_delete -> {
                                photoAdapter?.data?.removeAt(position)
                                this.notifyItemRemoved(position)
                                binding.tvUploadProtectionLabel.text =
                                    SpannableStringUtils.getBuilder(getString(R.string.mtl_quote_protection_upload_span_first_label))
                                            .append(getString(R.string.mtl_quote_protection_upload_span_last_label_with_value, refreshProtectionImageSize()))
                                            .setForegroundColor(Color.parseColor(spanColorString))
                                            .create()
                            }
                        }
                    }
                }
            }
            // Three-column grid with a space divider between cells.
            binding.rvQuoteProtection.apply {
                adapter = photoAdapter
                layoutManager = GridLayoutManager(this@LoadingPoundsActivity, 3)
                setHasFixedSize(true)
                val horizontalDivider = this@LoadingPoundsActivity.dividerBuilder()
                    .asSpace()
                    .size(6, 1)
                    .build()
                horizontalDivider.addTo(this)
            }
        }
        // All five views go to `onClick`, which tells them apart by reference identity.
        setOnClickListener(binding.ivLoadingPoundsImg, binding.tvReUpload, binding.rbYes, binding.rbNo, binding.sbSave)
    }

    override fun getLayoutId() = R.layout.activity_upload_pounds

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when {
            view === binding.ivLoadingPoundsImg || view === binding.tvReUpload -> {
                selectAndUpload(ImageType.FromPounds)
            }
            view === binding.rbYes -> {
                showBlankNoteTips()
            }
            view === binding.rbNo -> {
                applyWhite = 0
                binding.rbYes.isChecked = false
                binding.rbNo.isChecked = true
            }
            view === binding.sbSave -> {
                // Both coordinate strings must be non-empty before any other check runs; otherwise
                // only the location-permission toast is shown.
                if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                    if (getInt(INTENT_KEY_IN_WHERE_FROM, -1) == FROM_UPLOAD) {
                        val isPern = billBasicInfo.strExp2 == "eppen"
                        // When protection applies, exactly five photos are required; four or six
                        // both fail.
                        if (isPern && this.refreshProtectionImageSize() != 5) {
                            toast(getString(R.string.mtl_quote_protection_photos_warning_tips))
                            return
                        }
                        if (httpImgUrl.isNullOrEmpty()) {
                            toast(getString(R.string.mtl_waybill_plz_word_with_value, binding.tvUploadPoundsLabel.Txt()))
                            return
                        }
                        if (binding.cetLoadingWeight.text.toString().isEmpty()) {
                            toast(binding.cetLoadingWeight.hint)
                            return
                        }
                        // The weight is compared as a `BigDecimal`, so "0.000" is rejected as well
                        // as "0".
                        if (this.binding.cetLoadingWeight.Txt().toBigDecimal() <= BigDecimal.ZERO) {
                            toast(getString(R.string.mtl_waybill_can_not_be_zero_with_value, billBasicInfo.goodsUnit))
                            return
                        }
                        val isComradeCollection = billBasicInfo.collectionType == "1"

                        // When the payee is not the fleet, a card must be selected and must have a
                        // non-empty id.
                        if (!isComradeCollection) {
                            if (bankCardInfo == null) {
                                toast(getString(R.string.mtl_waybill_add_bank_card_tips))
                                return
                            }
                            // 真实收款人是收款方的时候 如果没有选择银行卡而是直接提交 则会显示请绑定银行卡
                            if (bankCardInfo?.id.isNullOrEmpty()) {
                                toast(getString(R.string.mtl_waybill_add_bank_card_tips))
                                return
                            }
                        }

                        // If the blank-note row is showing and neither option has been picked, the
                        // submit stops here.
                        if (applyWhite == -1 && shouldShow) {
                            toast(
                                getString(
                                    R.string.mtl_waybill_open_with_value_tips,
                                    LoginToken.getBlankNoteInfo()
                                )
                            )
                            return
                        }
                        // 更新银行卡逻辑
                        val nextBankId = if (isComradeCollection) {
                            ""
                        } else {
                            bankCardInfo?.id ?: ""
                        }
                        // For fleet collection an empty `bankId` is sent, so no card goes with the
                        // request.
                        uploadPoundsParam["bankId"] = nextBankId
                        uploadPoundsParam["uploadImg"] = httpImgUrl!!
                        uploadPoundsParam["uploadWeight"] = binding.cetLoadingWeight.text.toString()
                        if (applyWhite != -1 && shouldShow) {
                            uploadPoundsParam["iousApplyStatus"] = applyWhite.toString()
                        }
                        uploadPoundsParam["uploadLongitude"] = longitude
                        uploadPoundsParam["uploadLatitude"] = latitude
                        uploadPoundsParam["uploadAddr"] = locationAddress
                        // `picList` is sent as null unless protection applies and at least one
                        // photo exists.
                        uploadProtectionPhotoMap["picList"] = if (isPern && this.refreshProtectionImageSize() > 0) {
                            this.getProtectionUrlList()
                        } else {
                            null
                        }
                        with(loadingPoundsParams) {
                            // 收款方式为车队时 银行卡信息不再提交
                            bankId = if (isComradeCollection) "" else (bankCardInfo?.id ?: "")
                            uploadImg = httpImgUrl
                            uploadWeight = binding.cetLoadingWeight.Txt()
                            if (applyWhite != -1 && shouldShow) {
                                iousApplyStatus = applyWhite.toString()
                            }
                            uploadLongitude = longitude
                            uploadLatitude = latitude
                            uploadAddr = locationAddress
                        }
                        val bankId = if (isComradeCollection) "" else (bankCardInfo?.id ?: "")
                        // Loading ends here, handing off to the bank-card check with the same
                        // `bankId` rule used above.
                        bankCardIsUserSelf(billBasicInfo.id, bankId)
                    } else {
                        // The unloading check skips bank, protection and blank-note rules; it
                        // needs only the location, an image and a positive weight.
                        if (httpImgUrl.isNullOrEmpty()) {
                            toast(getString(R.string.mtl_waybill_plz_word_with_value, binding.tvUploadPoundsLabel.Txt()))
                            return
                        }
                        if (binding.cetLoadingWeight.text.toString().isEmpty()) {
                            toast(binding.cetLoadingWeight.hint)
                            return
                        }
                        if (this.binding.cetLoadingWeight.Txt().toBigDecimal() <= BigDecimal.ZERO) {
                            toast(getString(R.string.mtl_waybill_can_not_be_zero_with_value, billBasicInfo.goodsUnit))
                            return
                        }
                        loadPoundsParam["unloadImg"] = httpImgUrl!!
                        loadPoundsParam["unloadWeight"] = binding.cetLoadingWeight.text.toString()
                        loadPoundsParam["unloadLongitude"] = longitude
                        loadPoundsParam["unloadLatitude"] = latitude
                        loadPoundsParam["unloadAddr"] = locationAddress
                        with(loadingPoundsParams) {
                            unloadImg = httpImgUrl
                            unloadWeight = binding.cetLoadingWeight.Txt()
                            unloadLongitude = longitude
                            unloadLatitude = latitude
                            unloadAddr = locationAddress
                        }
                        // Unloading posts straight away, with no extra check in between.
                        uploadPoundsInfo(FROM_UNLOAD)
                    }
                } else {
                    toast(getString(R.string.mtl_waybill_location_permission_tips))
                }
            }
        }
    }

    @Log
    override fun onDestroy() {
        super.onDestroy()
        // Releases the location helper through its static `destroy` call after the base class has
        // cleaned up.
        GaodeLocationUtils.destroy()
    }
}
