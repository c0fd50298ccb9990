package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AuthIdCardModel
import com.prisatec.jiuding.data.UpdateCacheSuccessEvent
import com.prisatec.jiuding.databinding.ActivityDriverAuthBinding
import com.prisatec.jiuding.ocr.HWOCR
import com.prisatec.jiuding.ocr.entity.IdCardResult
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.ImageHelper
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.avoidKeyboardBlockingLayout
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.isChineseName
import com.prisatec.jiuding.other.isNotBlankTxt
import com.prisatec.jiuding.other.isRightDateStr
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.dialog.DateDialog
import com.prisatec.jiuding.ui.viewmodel.AuthViewModel
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Lets the user photograph both sides of an ID card, uploads and OCRs each image, and pre-fills
 * the name, number and validity dates. It checks the form, submits it, and then moves on to the
 * driving-licence step. Saved data from LoginToken fills the screen first and can be replaced
 * later through an EventBus event.
 */
class DriverAuthActivity : AppActivity() {

    /**
     * Only used after a successful submission, where fetchData asks for the authentication info
     * again.
     */
    private val authViewModel by viewModels<AuthViewModel>()

    companion object {
        const val LONG_TIME = "长期"
        const val ID_CARD_NUMBER_IS_LONG_TIME = "2099-12-31"
        const val INTENT_KEY_OPINION = "opinion"
        const val OCR_TYPE_OF_ID_CARD = "1" // ocr身份证识别参数
        const val ID_CARD_FRONT = "front"
        const val ID_CARD_BACK = "back"
    }

    /**
     * Read from the LoginToken cache once, on first access in initData, and never read again. The
     * success handler in startAuth therefore calls LoginToken.getAuthIdCardResult() itself,
     * because this value would still be null on a first authentication.
     */
    private val authResp by lazy {
        LoginToken.getAuthIdCardResult()
    }

    /**
     * 传给后台的数据封装结果
     * @property address String? 家庭住址
     * @property backImg String? 身份证反面url
     * @property ethnicity String? 民族
     * @property frontImg String? 身份证正面url
     * @property name String? 姓名
     * @property number String? 身份证号
     * @property validFrom String? 有效起始时间
     * @property validTo String? 有效截止时间
     */
    data class DriverAuthFormData(
        val address: String? = "",// 家庭住址
        val backImg: String? = "", // 身份证反面url
        val ethnicity: String? = "",// 民族
        val frontImg: String? = "", // 身份证正面url
        val name: String? = "",// 姓名
        val number: String? = "",// 身份证号
        val validFrom: String? = "",// 有效起始时间
        val validTo: String? = "",// 有效截止时间
    )

    data class IdFormData(
        @JSONField(name = "birthday")
        var birthday: String?,
        @JSONField(name = "name")
        var name: String?,
        @JSONField(name = "domicilePlace")
        var domicilePlace: String?,
        @JSONField(name = "idCard")
        var idCard: String?,
        @JSONField(name = "idCardOpinion")
        var idCardOpinion: String?,
        @JSONField(name = "idCardStatus")
        var idCardStatus: String?,
        @JSONField(name = "idFrontImg")
        var idFrontImg: String?,
        @JSONField(name = "idReverseImg")
        var idReverseImg: String?,
        @JSONField(name = "idValidityEnd")
        var idValidityEnd: String?,
        @JSONField(name = "idValidityStart")
        var idValidityStart: String?,
        @JSONField(name = "nation")
        var nation: String?,
        var userVerifyId: String? = if (!TextUtils.isEmpty(LoginToken.getUserInfo()?.userVerifyId)) LoginToken.getUserInfo()?.userVerifyId else null
    )

    /**
     * Marks which side of the card is being handled and carries the ImageView that should show the
     * uploaded picture once OCR succeeds.
     */
    sealed class IDCardAddInfo {
        /**
         * 身份证正面
         * @property iv ImageView
         * @constructor
         */
        data class FrontIDCard(val iv: ImageView) : IDCardAddInfo()
        /**
         * Back side, the one with the validity period. Its OCR result feeds the date fields
         * instead of the name and number.
         */
        data class BackIDCard(val iv: ImageView) : IDCardAddInfo()
    }

    /**
     * The binding is made from the activity's root view, so it is usable only after the layout
     * from getLayoutId has been set.
     */
    private val binding: ActivityDriverAuthBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityDriverAuthBinding.bind(findRootView(activity))
    }

    /** 身份证正面信息 */
    private var idFrontFrom: IdCardResult? = null

    /** 身份证证背面信息 */
    private var idBackForm: IdCardResult? = null

    /** 身份证正面 */
    private var frontUrl: String? = null

    /** 身份证背面 */
    private var backUrl: String? = null

    /**
     * This layout must contain every view referenced through binding, including stepView and
     * tvStepTips.
     */
    override fun getLayoutId(): Int = R.layout.activity_driver_auth

    /**
     * Registers with EventBus here and unregisters in onDestroy. The two calls must stay paired,
     * or the activity leaks and can receive events after it is destroyed.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        avoidKeyboardBlockingLayout(binding.etIdOfCardholder)
        // Each of these views is routed to onClick, which tells them apart by reference.
        setOnClickListener(
            binding.ivFrontIdCard,
            binding.ivBackIdCard,
            binding.tvUploadIdCardFront,
            binding.tvUploadIdCardBack,
            binding.tvNextStep,
            binding.tvAfterAuth,
            binding.tvStartDate,
            binding.tvEndDate
        )
    }

    override fun initData() {
        // The first tip string keeps the default colour, and only the appended correction tip is
        // tinted red.
        binding.tvTakePicAttention.text = SpannableStringUtils.getBuilder(getString(R.string.mtl_auth_when_taking_photo_tips))
            .append(getString(R.string.mtl_auth_correct_photo_tips))
            .setForegroundColor(Color.parseColor("#E73146"))
            .create()
        // Fills the screen from the cache only if it exists. Fields are editable only while the ID
        // card is not yet authenticated, and an opinion extra means the user is editing after a
        // failed review.
        authResp?.let { initViewWithData(it, !LoginToken.isIdCardAuthed(), intent.hasExtra(INTENT_KEY_OPINION)) }
    }

    /**
     * Rebuilds both OCR results from the saved model so that startAuth's null checks pass without
     * a new OCR run. frontUrl and backUrl are also restored, so the existing images are
     * resubmitted if they are not replaced.
     */
    private fun initViewWithData(data: AuthIdCardModel, canEdit: Boolean = true, isEditAfterAuthFailed: Boolean = false) {

        idFrontFrom = IdCardResult(
            address = data.address,
            ethnicity = data.ethnicity,
            name = data.name,
            number = data.number
        )
        idBackForm = IdCardResult(
            issue = "",
            validFrom = data.validFrom,
            validTo = data.validTo,
        )

        frontUrl = data.frontImg
        backUrl = data.backImg

        // Shows the card placeholder while loading, and the same drawable as the error image when
        // the URL is null or fails.
        binding.ivFrontIdCard.load(frontUrl) {
            error(R.drawable.ic_mtl_id_card_front)
            placeholder(R.drawable.ic_mtl_id_card_front)
        }
        // Disabling both the image and its text link is what stops selectAndUpload from starting
        // once editing is not allowed.
        binding.ivFrontIdCard.isEnabled = canEdit
        binding.tvUploadIdCardFront.isEnabled = canEdit

        binding.ivBackIdCard.load(backUrl) {
            error(R.drawable.ic_mtl_id_card_back)
            placeholder(R.drawable.ic_mtl_id_card_back)
        }
        binding.ivBackIdCard.isEnabled = canEdit
        binding.tvUploadIdCardBack.isEnabled = canEdit

        binding.etIdCardName.setText(idFrontFrom?.name)
        binding.etIdCardName.isEnabled = canEdit
        binding.etIdOfCardholder.setText(idFrontFrom?.number)
        binding.etIdOfCardholder.isEnabled = canEdit
        // Validity dates are written straight into the TextViews, which is where startAuth later
        // reads them from.
        binding.tvStartDate.setText(idBackForm?.validFrom)
        binding.tvStartDate.isEnabled = canEdit
        binding.tvEndDate.setText(idBackForm?.validTo)
        binding.tvEndDate.isEnabled = canEdit

        // 审核失败后修改时不展示步骤
        binding.stepView.isVisible = !isEditAfterAuthFailed
        binding.tvStepTips.isVisible = !isEditAfterAuthFailed
        //审核失败信息
        if (isEditAfterAuthFailed) {
            // The review opinion is put into a format string, with an empty string used when
            // authStatus or its opinion is null.
            binding.tvStepTips.text = getString(
                R.string.mtl_auth_audit_opinion,
                LoginToken.authStatus?.idCardOptions ?: ""
            )// 审核意见 xxxx
            // Only the label changes to "submit". Where the user goes afterwards is still decided
            // in startAuth's success handler.
            if (LoginToken.isDriverAuthed() && LoginToken.isVehicleAuthed())
                binding.tvNextStep.text = getString(R.string.mtl_common_submit) // 驾驶证认证和车辆认证都通过的话，提交即可
        }
    }

    /**
     * 单击事件
     * @param view View
     */
    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)

        when {
            // Views are compared by reference, so the image and its text link both start the same
            // upload for that side.
            view === binding.ivFrontIdCard || view === binding.tvUploadIdCardFront -> {// 身份证正面
                selectAndUpload(IDCardAddInfo.FrontIDCard(binding.ivFrontIdCard))
            }

            view === binding.ivBackIdCard || view === binding.tvUploadIdCardBack -> {// 身份证反面
                selectAndUpload(IDCardAddInfo.BackIDCard(binding.ivBackIdCard))
            }

            view === binding.tvNextStep -> {// 下一步
                // An already authenticated ID card is not sent again. The user goes straight to
                // the driving-licence screen.
                if (LoginToken.isIdCardAuthed()) {
                    startActivity(DriverCardAuthActivity::class.java)
                } else {
                    startAuth()
                }
            }

            view === binding.tvAfterAuth -> {//稍后认证
                finish()
            }

            view === binding.tvStartDate -> {// 有效期限开始
                // 0 writes the picked date into the start field and 1 into the end field, as
                // checked in showDateDialog.
                showDateDialog(0)
            }

            view === binding.tvEndDate -> {// 有效期限结束
                showDateDialog(1)
            }
        }
    }

    /**
     * 选择图片并上传
     * @param info IDCardAddInfo
     */
    private fun selectAndUpload(info: IDCardAddInfo) {
        // Runs in the activity's lifecycle scope, so choosing, uploading and OCR are cancelled if
        // the activity is destroyed.
        lifecycleScope.launch {
            val imagePath = ImageHelper.selectImage(this@DriverAuthActivity) // 选择图片
            // Cancelling the picker or the crop gives null at either step and ends the coroutine
            // silently, leaving earlier state as it was.
            val compressedFile = imagePath?.let { File(it) }?.let { ImageHelper.uCrop(this@DriverAuthActivity, it) } // 裁剪图片
                ?: return@launch
            // updateImage returns the remote URL. A null result stops here before any field or
            // image changes.
            val url =
                ImageHelper.updateImage(compressedFile, this@DriverAuthActivity) ?: return@launch
            if (!TextUtils.equals(compressedFile.path, compressedFile.path)) { // 删除压缩图片
                compressedFile.delete()
            }

            // OCR runs against the uploaded URL, not the local file, so it always happens after a
            // successful upload.
            when (info) { // 调用OCR服务解析图片内容
                is IDCardAddInfo.FrontIDCard -> {
                    // The dialog covers the OCR call and is hidden on both the success and the
                    // null path.
                    showDialog()
                    val result = HWOCR.ocrService(ID_CARD_FRONT, url, OCR_TYPE_OF_ID_CARD)
                    if (result != null) {
                        // Takes the "result" object out of the OCR JSON and replaces the whole
                        // front result. A null response keeps the previous data and image, and the
                        // new URL is dropped.
                        idFrontFrom = JSON.parseObject(result).getObject("result", IdCardResult::class.java)
                        frontUrl = url
                        info.iv.load(frontUrl)
                        // Only name and number are copied into editable fields. Address and
                        // ethnicity stay in idFrontFrom and are sent exactly as OCR returned them.
                        binding.etIdCardName.setText(idFrontFrom?.name)
                        binding.etIdOfCardholder.setText(idFrontFrom?.number)
                    }
                    hideDialog()
                }

                is IDCardAddInfo.BackIDCard -> {
                    showDialog()
                    val result = HWOCR.ocrService(ID_CARD_BACK, url, OCR_TYPE_OF_ID_CARD)
                    if (result != null) {
                        idBackForm = JSON.parseObject(result).getObject("result", IdCardResult::class.java)
                        backUrl = url
                        info.iv.load(backUrl)
                        // The back-side dates go into the TextViews, where the user can still
                        // change them with the date picker.
                        setDataAfterOcr()
                    }
                    hideDialog()
                }
            }
        }
    }

    /**
     * Ocr解析后设置数据
     */
    private fun setDataAfterOcr() {
        // If OCR left either date null, the field shows empty text and startAuth will ask the user
        // to pick a date.
        binding.tvStartDate.text = idBackForm?.validFrom
        binding.tvEndDate.text = idBackForm?.validTo
    }

    /**
     * 选择有效期限（日期选择器）
     * @param type Int 0-选择有效期限开始 1-选择有效期限结束
     */
    private fun showDateDialog(type: Int) {
        DateDialog.Builder(this@DriverAuthActivity)
            .setTitle(getString(R.string.date_title))
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : DateDialog.OnListener {
                override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                    // Starts from the current time. Only year, month and day are replaced, and the
                    // time of day is dropped by the yyyy-MM-dd pattern.
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    // The dialog gives a 1-based month and Calendar expects 0-based, so month 3 is
                    // set as 2 and formats as "-03-".
                    calendar.set(Calendar.MONTH, month - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    val date = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
                    if(type == 0) { // 选择有效期限开始
                        binding.tvStartDate.text = date
                    } else { // 选择有效期限结束
                        binding.tvEndDate.text = date
                    }
                }

                override fun onCancel(dialog: BaseDialog?) {}
            })
            .show()
    }

    /**
     * 开始进行身份证认证
     */
    private fun startAuth() {
        // Checks run in a fixed order: front image, front OCR, number, name, back image, back OCR,
        // start date, end date, then number format. The first failure shows its toast and returns.
        if (TextUtils.isEmpty(frontUrl)) { // 上传身份证正面
            toast(getString(R.string.mtl_auth_upload_front_side_id_card_tips))
            return
        }
        if (idFrontFrom == null) { // 身份证正面识别
            toast(getString(R.string.mtl_auth_id_card_front_recognition_failed))
            return
        }
        // Both the OCR number and the text in the field must be non-empty. The OCR value only
        // gates this step, and the field text is what gets sent.
        if (idFrontFrom?.number.isNullOrEmpty()
            || TextUtils.isEmpty(binding.etIdOfCardholder.isNotBlankTxt())
        ) { // 识别错误
            toast(getString(R.string.mtl_auth_id_card_front_recognition_failed))
            return
        }
        if (TextUtils.isEmpty(binding.etIdCardName.Txt())
            || !binding.etIdCardName.Txt().isChineseName()
        ) { // 姓名错误
            toast(getString(R.string.mtl_auth_input_name_error_tips))
            return
        }
        if (TextUtils.isEmpty(backUrl)) {// 上传身份证背面
            toast(getString(R.string.mtl_auth_upload_reverse_side_of_id_card_tips))
            return
        }
        if (idBackForm == null) { // 身份证背面识别
            toast(getString(R.string.mtl_auth_id_card_reverse_recognition_failed))
            return
        }
        if (TextUtils.isEmpty(binding.tvStartDate.Txt())
            || !binding.tvStartDate.Txt().isRightDateStr()
        ) {// 选择有效期限开始
            toast(getString(R.string.mtl_auth_select_valid_start_date_hint))
            return
        }
        if (TextUtils.isEmpty(binding.tvEndDate.Txt())
            || !binding.tvEndDate.Txt().isRightDateStr()
        ) {// 选择有效期限结束
            toast(getString(R.string.mtl_auth_select_valid_end_date_hint))
            return
        }
        // The full 18-digit ID check runs last, so a badly formatted number is reported only after
        // every other field passes.
        if (!RegexUtils.isIDCard18Exact(binding.etIdOfCardholder.Txt())) { // 验证身份证号码
            toast(getString(R.string.mtl_auth_id_card_number_error_tips))
            return
        }

        // Name, number and dates come from the on-screen fields, which the user may have edited.
        // Address and ethnicity come only from the front OCR result.
        val data = DriverAuthFormData(
            address = idFrontFrom?.address,
            backImg = backUrl,
            ethnicity = idFrontFrom?.ethnicity,
            frontImg = frontUrl,
            name = binding.etIdCardName.Txt(),
            number = binding.etIdOfCardholder.Txt(),
            validFrom = binding.tvStartDate.Txt(),
            validTo = binding.tvEndDate.Txt(),
        )
        lifecycleScope.launch {
            // The form is sent as a JSON string body. showLoading shows progress while the request
            // is awaited, and the outcome comes back as a Result.
            val result =
                RxHttp.postJson("mtl-tms/v2/driverApp/verifyIdCard").addAll(
                    JSON.toJSONString(data)
                ).toAwait(object : ResponseParser<String>() {}).showLoading(this@DriverAuthActivity)
            result.onSuccess {
                // The next line reads the LoginToken cache directly. If that cache is still null,
                // the handler returns without moving to another screen.
                authViewModel.fetchData()//验证完身份证再请求一次认证信息
                // 只有请求成功才跳转（读刷新后的缓存：首次认证时 authResp 为空）
                if (LoginToken.getAuthIdCardResult() == null) return@launch
                //没携带审核失败意见就走正常流程
                if (!intent.hasExtra(INTENT_KEY_OPINION)) {//正常走认证流程
                    // In the normal flow this activity stays open underneath the driving-licence
                    // screen.
                    startActivity(DriverCardAuthActivity::class.java)
                } else {
                    // When editing after a failed review, a driving licence that is not yet
                    // authenticated is opened with its own review opinion as the extra. Otherwise
                    // only a toast is shown.
                    if (!LoginToken.isDriverAuthed()) {
                        startActivity(
                            Intent(this@DriverAuthActivity, DriverCardAuthActivity::class.java)
                                .putExtras(
                                    INTENT_KEY_OPINION to
                                            LoginToken.authStatus?.driverLicenseOptions,
                                )
                        )
                    } else {
                        toast(getString(R.string.auth_already_confirm))
                    }
                    // Closes this screen only in the review-opinion flow, after either moving on
                    // or showing the toast.
                    finish()
                }
            }.onFailure {
                // A failed request shows its error and leaves all entered data in place, so the
                // user can submit again.
                it.show()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy to pair with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Delivered on the main thread because the handler writes to views. The guarded call runs only
     * when the event carries ID-card data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateCacheSuccessEvent) {
        // Refills the screen with the same edit and opinion rules as initData. This replaces any
        // OCR results, URLs and typed text that were not yet submitted.
        event.authModel?.idCard?.let {
            initViewWithData(
                it,
                !LoginToken.isIdCardAuthed(),
                intent.hasExtra(INTENT_KEY_OPINION)
            )
        }
    }
}
