/*
 * Drives a driver-licence verification screen: the user uploads the front and back photos of the
 * licence, an OCR service reads them, and the form is filled in for the user to check and submit.
 * selectAndUpload picks, crops and uploads each image, then stores the OCR result and uploaded
 * path in the activity's fields. startAuth validates those fields and the on-screen text before
 * submitting. When cached licence data exists (from LoginToken at start, or from an
 * UpdateCacheSuccessEvent later), initViewWithData refills the same fields and views, and disables
 * editing once the driver is already verified. EventBus registration in initView must be matched
 * by the unregister in onDestroy.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.blankj.utilcode.util.RegexUtils
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AuthDriverLicenseModel
import com.prisatec.jiuding.data.UpdateCacheSuccessEvent
import com.prisatec.jiuding.databinding.ActivityDriverCardAuthBinding
import com.prisatec.jiuding.ocr.HWOCR
import com.prisatec.jiuding.ocr.entity.DriverLicenseResult
import com.prisatec.jiuding.other.ImageHelper
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.avoidKeyboardBlockingLayout
import com.prisatec.jiuding.other.isNotBlankTxt
import com.prisatec.jiuding.other.isRightDateStr
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.ui.dialog.DateDialog
import com.prisatec.jiuding.ui.viewmodel.AuthViewModel
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state lives in four fields: the two OCR results and the two uploaded image paths.
 * startAuth refuses to submit until all four are non-empty.
 */
class DriverCardAuthActivity : AppActivity() {
    companion object {
        const val INTENT_KEY_OPINION = "opinion" // 认证状态审核意见key
        /**
         * Passed as the third argument of every HWOCR.ocrService call; DRIVER_CARD_FRONT or
         * DRIVER_CARD_BACK is the first argument and picks the side.
         */
        const val OCR_TYPE_OF_DRIVER_CARD = "2" // 2 驾驶证
        const val DRIVER_CARD_FRONT = "front"
        const val DRIVER_CARD_BACK = "back"
    }

    /**
     * Bound lazily by the viewBinding delegate, so it must not be touched before the layout from
     * getLayoutId is set.
     */
    internal val binding: ActivityDriverCardAuthBinding by viewBinding(ActivityDriverCardAuthBinding::bind)

    /**
     * Tells selectAndUpload which branch to run after upload and carries the ImageView that shows
     * the result. Qualification has an empty branch there.
     */
    sealed class DriverAddInfo {
        data class FrontDriver(val iv: ImageView) : DriverAddInfo()
        data class BackDriver(val iv: ImageView) : DriverAddInfo()
        data class Qualification(val iv: ImageView) : DriverAddInfo()
    }

    // OCR驾驶证正面识别结果表单
    private var driverCardFrontFrom: DriverLicenseResult? = null

    // OCR驾驶证反面识别结果表单
    private var driverCardBackForm: DriverLicenseResult? = null

    /**
     * Both paths hold the value returned by ImageHelper.updateImage, or the image value from
     * cached data, and not a local file path.
     */
    private var frontUrl: String? = null // 驾驶证正面地址
    private var backUrl: String? = null // 驾驶证反面地址
    internal val authViewModel: AuthViewModel by viewModels() // 认证相关网络视图模型

    /**
     * Read once, on first access. Later cache updates arrive through onEvent and do not change
     * this value, so the tvNextStep check keeps using the first-read model.
     */
    internal val authResp: AuthDriverLicenseModel? by lazy {
        LoginToken.getAuthDriverLicenseModel()
    }

    /**
     * Copies a saved licence model into the form fields and views so the user can resubmit without
     * repeating OCR. editEnable locks every input, and fromAuthFailure switches the header to the
     * review opinion.
     */
    private fun initViewWithData(
        driver: AuthDriverLicenseModel,
        editEnable: Boolean = true,
        fromAuthFailure: Boolean = false
    ) {
        binding.run {
            // Only the front-side fields the form shows are rebuilt from the model; fields such as
            // address and issuingAuthority stay at their defaults.
            driverCardFrontFrom =
                DriverLicenseResult(
                    issueDate = driver.issueDate,
                    classX = driver.licenseClass,
                    number = driver.licenseNumber,
                    validFrom = driver.validFrom,
                    validTo = driver.validTo,
                )
            // An empty back result is stored so that startAuth's null check on driverCardBackForm
            // passes for data restored from the cache.
            driverCardBackForm = DriverLicenseResult()
            frontUrl = driver.frontImg
            backUrl = driver.backImg
            // The same placeholder is used while loading and on error, so a null or broken URL
            // still shows the blank card image.
            ivFrontDriverCard.load(frontUrl) {
                placeholder(R.drawable.ic_auth_driver_card_front_placeholder)
                error(R.drawable.ic_auth_driver_card_front_placeholder)
            }
            // Disabling both the image and its label blocks the onClick branches that would open
            // selectAndUpload.
            ivFrontDriverCard.isEnabled = editEnable
            tvFrontDriverCard.isEnabled = editEnable

            ivBackDriverCard.load(backUrl) {
                placeholder(R.drawable.ic_auth_driver_card_copy_placeholder)
                error(R.drawable.ic_auth_driver_card_copy_placeholder)
            }
            ivBackDriverCard.isEnabled = editEnable
            tvBackDriverCard.isEnabled = editEnable

            etQualificationNumber.setText(
                driver.licenseNumber
            )
            etQualificationNumber.isEnabled = editEnable

            tvIssueDate.text = driverCardFrontFrom?.issueDate
            tvIssueDate.isEnabled = editEnable

            tvValidFrom.text = driverCardFrontFrom?.validFrom
            tvValidFrom.isEnabled = editEnable
            tvValidTo.text = driverCardFrontFrom?.validTo
            tvValidTo.isEnabled = editEnable

            // The step indicator is shown only on the first-time flow; the review-failure flow
            // hides it.
            stepView.isVisible = fromAuthFailure.not()
            tvStepTips.isVisible = fromAuthFailure.not()
            if (fromAuthFailure) {
                // An absent opinion becomes an empty string, so the formatted resource never
                // receives null.
                val opinion = LoginToken.authStatus?.driverLicenseOptions ?: ""
                tvStepTips.text = getString(
                    R.string.mtl_auth_audit_opinion,
                    opinion
                )
                // 非认证成功状态下的按钮
                if (LoginToken.isVehicleAuthed()) {
                    // On the failure flow, if vehicle verification is already done, the next
                    // button reads as a final submit rather than a step forward.
                    tvNextStep.text =
                        getString(R.string.mtl_common_submit)
                }
            }
        }
    }

    /**
     * Runs inside lifecycleScope, so the suspend steps below (pick, crop, upload, OCR) are
     * cancelled with the activity. A null at any step ends the flow quietly and leaves the earlier
     * state untouched.
     */
    private fun selectAndUpload(addInfo: DriverAddInfo) {
        lifecycleScope.launch {
            // A null result (for example, a cancelled picker) ends the flow here.
            ImageHelper.selectImage(this@DriverCardAuthActivity)?.let {
                val selectedImg = File(it)
                // A null from the crop or upload step also ends the flow, with no toast.
                ImageHelper.uCrop(this@DriverCardAuthActivity, selectedImg)?.let { croppedImg ->
                    ImageHelper.updateImage(croppedImg, this@DriverCardAuthActivity)
                        ?.let { imagePath ->
                            // 返回的不同文件路径，删除临时裁剪文件
                            if (TextUtils.equals(selectedImg.path, croppedImg.path).not()) croppedImg.delete()
                            // The state and the preview are updated only after OCR succeeds, so a
                            // failed read keeps the previous image and values.
                            when (addInfo) {
                                is DriverAddInfo.FrontDriver -> {
                                    showDialog()
                                    // Sends the uploaded path, not the local file, to the OCR
                                    // call. A null response skips straight to hideDialog without a
                                    // toast.
                                    val result = HWOCR.ocrService(
                                        DRIVER_CARD_FRONT,
                                        imagePath,
                                        OCR_TYPE_OF_DRIVER_CARD
                                    )
                                    if (result != null) {
                                        val json = JSON.parseObject(result)
                                        // The OCR payload sits under the "result" key and is
                                        // mapped onto DriverLicenseResult by fastjson.
                                        val driverLicenseFront = json.getObject(
                                            "result",
                                            DriverLicenseResult::class.java
                                        )
                                        // A licence number is the acceptance test for the front
                                        // side. When it is present, the whole result replaces the
                                        // earlier one and the date views are refreshed from it.
                                        if (!driverLicenseFront.number.isNullOrEmpty()) {
                                            driverCardFrontFrom = driverLicenseFront
                                            binding.etQualificationNumber.setText(driverCardFrontFrom?.number)

                                            // The path is saved only after OCR accepts the image,
                                            // so startAuth's frontUrl check also means the front
                                            // has been recognised.
                                            frontUrl = imagePath
                                            addInfo.iv.load(frontUrl)
                                            setDataAfterOcr()
                                        } else {
                                            toast(
                                                getString(
                                                    R.string.mtl_auth_unsupported_image_type_or_poor_image_quality
                                                )
                                            )
                                        }
                                    }
                                    // Runs after both the accept and reject paths, so the progress
                                    // dialog closes either way.
                                    hideDialog()
                                }

                                is DriverAddInfo.BackDriver -> {
                                    showDialog()
                                    val result = HWOCR.ocrService(
                                        DRIVER_CARD_BACK,
                                        imagePath,
                                        OCR_TYPE_OF_DRIVER_CARD
                                    )
                                    if (result != null) {
                                        val json = JSON.parseObject(result)
                                        val driverLicenseBack = json.getObject(
                                            "result",
                                            DriverLicenseResult::class.java
                                        )
                                        // The number check applies only when the back result's
                                        // type equals "normal"; any other type is accepted without
                                        // a number.
                                        if (TextUtils.equals(
                                                driverLicenseBack.type,
                                                "normal"
                                            )
                                        ) {
                                            if (driverLicenseBack.number.isNullOrEmpty()) {
                                                toast(
                                                    getString(
                                                        R.string.mtl_auth_unsupported_image_type_or_poor_image_quality
                                                    )
                                                )
                                                // This early return skips the trailing hideDialog,
                                                // so the dialog must be closed here first.
                                                hideDialog()
                                                return@launch
                                            }
                                        }

                                        // Unlike the front side, the back result is kept even when
                                        // it has no number, as long as its type is not "normal".
                                        driverCardBackForm = driverLicenseBack
                                        backUrl = imagePath
                                        addInfo.iv.load(backUrl)
                                    }
                                    hideDialog()
                                }

                                is DriverAddInfo.Qualification -> {}
                            }

                        }
                }
            }
        }
    }

    /**
     * Copies only the three date fields from the front result. The licence number is set
     * separately by the caller.
     */
    private fun setDataAfterOcr() {
        binding.tvIssueDate.text = driverCardFrontFrom?.issueDate
        binding.tvValidFrom.text = driverCardFrontFrom?.validFrom
        binding.tvValidTo.text = driverCardFrontFrom?.validTo
    }

    /**
     * type chooses the target view: 0 is the issue date, 1 the validity start and 2 the validity
     * end. Any other value formats the date but writes it nowhere.
     */
    private fun showDateDialog(type: Int) {
        DateDialog.Builder(this)
            .setTitle(getString(R.string.date_title))
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : DateDialog.OnListener {
                // Month and day are zero-padded to two digits, so month 5 and day 7 become "05"
                // and "07".
                override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                    // 0 领证日期，1 有效期开始日期，2 有效期结束日期
                    val date = String.format("%d-%02d-%02d", year, month, day)
                    when (type) {
                        0 -> binding.tvIssueDate.text = date
                        1 -> binding.tvValidFrom.text = date
                        2 -> binding.tvValidTo.text = date
                    }
                }
            })
            .show()
    }

    /**
     * 开始认证
     * */
    private fun startAuth() {
        // Checks run in screen order and stop at the first failure, showing one toast per attempt:
        // front image, front OCR result, back image, back OCR result, licence number, then the
        // three dates.
        if (TextUtils.isEmpty(frontUrl)) {
            toast(getString(R.string.mtl_auth_upload_front_side_of_driver_license_tips))
            return
        }
        if (driverCardFrontFrom == null) {
            toast(getString(R.string.mtl_auth_front_side_driver_license_recognition_failed))
            return
        }
        if (TextUtils.isEmpty(backUrl)) {
            toast(getString(R.string.mtl_auth_upload_reverse_side_of_driver_license_tips))
            return
        }
        if (driverCardBackForm == null) {
            toast(getString(R.string.mtl_auth_reverse_driver_license_recognition_failed))
            return
        }

        // The licence number must be non-blank and match either the 18-digit or the 15-digit
        // ID-card pattern from RegexUtils.
        if (TextUtils.isEmpty(binding.etQualificationNumber.isNotBlankTxt()) ||
            (!RegexUtils.isIDCard18(binding.etQualificationNumber.isNotBlankTxt()) && !RegexUtils.isIDCard15(
                binding.etQualificationNumber.isNotBlankTxt()
            ))
        ) {
            toast(
                getString(
                    R.string.mtl_auth_driver_license_number_error_tips
                )
            )
            return
        }
        // Each date must be non-empty and pass isRightDateStr. Dates come from the view text, so
        // manual picks override the OCR values.
        if (TextUtils.isEmpty(binding.tvIssueDate.Txt()) ||
            !(binding.tvIssueDate.Txt()).isRightDateStr()
        ) {
            toast(getString(R.string.mtl_auth_select_first_date_hint))
            return
        }
        if (TextUtils.isEmpty(binding.tvValidFrom.Txt()) ||
            !(binding.tvValidFrom.Txt()).isRightDateStr()
        ) {
            toast(R.string.mtl_auth_select_valid_start_date_hint)
            return
        }
        if (TextUtils.isEmpty(binding.tvValidTo.Txt()) ||
            !(binding.tvValidTo.Txt()).isRightDateStr()
        ) {
            toast(R.string.mtl_auth_select_valid_end_date_hint)
            return
        }
        // The submitted record mixes edited view text (number and dates) with OCR-only fields
        // (issuing authority and class) taken from the front result.
        val driverLicenseAuthFormData = DriverLicenseAuthFormData(
            backImg = backUrl,
            frontImg = frontUrl,
            issueDate = binding.tvIssueDate.Txt(),
            issuingAuthority = driverCardFrontFrom?.issuingAuthority,
            licenseClass = driverCardFrontFrom?.classX,
            licenseNumber = binding.etQualificationNumber.isNotBlankTxt(),
            validFrom = binding.tvValidFrom.Txt(),
            validTo = binding.tvValidTo.Txt()
        )
        val driverCardFormData = DriverCardFormData(
            driverFrontImg = frontUrl,
            driverReverseImg = backUrl,
            drivingValidityStart = binding.tvValidFrom.Txt(),
            driverLicense = binding.etQualificationNumber.isNotBlankTxt(),
            quasiDriving = driverCardFrontFrom?.classX,
            drivingAddress = driverCardFrontFrom?.address,
            driverRecordNo = driverCardBackForm?.fileNumber,
            drivingValidityEnd = binding.tvValidTo.Txt(),
            drivingDrawTime = binding.tvIssueDate.Txt(),
            driverLicenseOpinion = "",
            driverLicenseStatus = ""
        )
        // Submission runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            submitDriverCardAuth(
                driverLicenseAuthFormData
            )
        }
    }

    override fun initView() {
        // Registration is required for onEvent to receive cache updates. It must stay paired with
        // the unregister in onDestroy, or EventBus keeps a reference to the destroyed activity.
        EventBus.getDefault().register(this)

        binding.run {
            avoidKeyboardBlockingLayout(this.etQualificationNumber)
            setOnClickListener(
                ivFrontDriverCard,
                tvFrontDriverCard,
                ivBackDriverCard,
                tvBackDriverCard,
                tvNextStep,
                tvAfterAuth,
                tvIssueDate,
                tvValidFrom,
                tvValidTo
            )
        }
    }

    /**
     * The form is pre-filled only when a cached model exists. An INTENT_KEY_OPINION extra in the
     * launching intent selects the review-failure layout.
     */
    override fun initData() {
        // 设置驾驶证拍照说明文字
        binding.tvTakePicAttention.text = SpannableStringUtils.getBuilder(getString(R.string.mtl_auth_when_taking_photo_tips))
            .append(getString(R.string.mtl_auth_correct_photo_tips))
            .setForegroundColor(Color.parseColor("#E73146"))
            .create()
        // 编辑状态
        authResp?.let {
            // Editing is allowed only while the driver is not yet verified.
            initViewWithData(
                driver = it,
                editEnable = LoginToken.isDriverAuthed().not(),
                fromAuthFailure = intent.hasExtra(INTENT_KEY_OPINION)
            )
        }

    }

    /**
     * Annotated with SingleClick; its handling is not shown here. The branches match clicks by
     * view identity against the binding.
     */
    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        binding.run {
            when (view) {
                ivFrontDriverCard, tvFrontDriverCard -> {
                    // 选择驾驶证正面
                    selectAndUpload(
                        DriverAddInfo.FrontDriver(ivFrontDriverCard)
                    )
                }

                ivBackDriverCard, tvBackDriverCard -> {
                    // 选择驾驶证反面
                    selectAndUpload(
                        DriverAddInfo.BackDriver(ivBackDriverCard)
                    )
                }

                tvNextStep -> {
                    // An already verified driver with cached data skips validation and moves to
                    // vehicle verification; every other case runs startAuth.
                    if (null != authResp && LoginToken.isDriverAuthed()) {
                        startActivity(DriverVehicleAuthActivity::class.java)
                    } else {
                        // 提交驾驶证信息认证
                        startAuth()
                    }
                }

                tvAfterAuth -> {
                    startActivity(HomeActivity::class.java)
                }

                tvIssueDate -> {
                    showDateDialog(0)
                }

                tvValidFrom -> {
                    showDateDialog(1)
                }

                tvValidTo -> {
                    showDateDialog(2)
                }

            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_driver_card_auth
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, because initViewWithData touches views. A null authModel or
     * licence is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateCacheSuccessEvent) {
        event.authModel?.driverLicense?.let {
            initViewWithData(
                it,
                editEnable = LoginToken.isDriverAuthed().not(),
                fromAuthFailure = intent.hasExtra(INTENT_KEY_OPINION)
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 驾驶证认证表单数据
     */
    data class DriverLicenseAuthFormData(
        /**
         * 驾驶证反面图片URL
         */
        val backImg: String? = "",
        /**
         * 驾驶证正面图片URL
         */
        val frontImg: String? = "",
        /**
         * 领证日期
         */
        val issueDate: String? = "",
        /**
         * 发证单位
         */
        val issuingAuthority: String? = "",
        /**
         * 准驾车型
         */
        val licenseClass: String? = "",
        /**
         * 驾驶证番号
         */
        val licenseNumber: String? = "",
        /**
         * 有效期开始日期
         */
        val validFrom: String? = "",
        /**
         * 有效期结束日期
         */
        val validTo: String? = ""
    )

    /**
     * 驾驶证认证表单数据
     */
    data class DriverCardFormData(
        @JSONField(name = "driverFrontImg")
        var driverFrontImg: String? = "",
        @JSONField(name = "driverLicense")
        var driverLicense: String? = "",
        @JSONField(name = "driverLicenseOpinion")
        var driverLicenseOpinion: String? = "",
        @JSONField(name = "driverLicenseStatus")
        var driverLicenseStatus: String? = "",
        @JSONField(name = "driverRecordNo")
        var driverRecordNo: String? = "",
        @JSONField(name = "driverReverseImg")
        var driverReverseImg: String? = "",
        @JSONField(name = "drivingAddress")
        var drivingAddress: String? = "",
        @JSONField(name = "drivingDrawTime")
        var drivingDrawTime: String? = "",
        @JSONField(name = "drivingValidityEnd")
        var drivingValidityEnd: String? = "",
        @JSONField(name = "drivingValidityStart")
        var drivingValidityStart: String? = "",
        /**
         * 准驾车型
         */
        @JSONField(name = "quasiDriving")
        var quasiDriving: String? = "",
        var qualificationCertificateImg: String? = "",
        var qualificationCertificateNo: String? = "",
        // 用户ID
        var userVerifyId: String? = if (TextUtils.isEmpty(LoginToken.getUserInfo()?.userVerifyId)) "" else LoginToken.getUserInfo()?.userVerifyId,
    )
}
