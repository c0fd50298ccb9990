/*
 * Collects the details needed to open a bank account and then verifies the user by SMS. getBankDic
 * loads the bank list into bankList and bankMap, which the spinner, the bank menu dialog and
 * checkInputInfo all read. Saving runs checkInputInfo, then submitInfo posts the form to
 * openAccount; on success showSafeDialog asks for the SMS code. Its resend button calls submitInfo
 * again with a countdown, and its confirm button calls checkMsgCode. That call either returns
 * RESULT_OK to the caller when the take_order extra is present, or goes on to applyFinancing.
 */
package com.prisatec.jiuding.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner
import com.hjq.base.BaseDialog
import com.hjq.toast.Toaster
import com.hjq.widget.view.CountdownView
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.Permissions
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.BankInfoList
import com.prisatec.jiuding.data.SuperBankCardInfoModel
import com.prisatec.jiuding.databinding.ActivityAddPinganBankCardBinding
import com.prisatec.jiuding.manager.InputTextManager
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.Constants
import com.prisatec.jiuding.other.KeyboardWatcher
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.dialog.MenuDialog
import com.prisatec.jiuding.ui.dialog.MySafeDialog
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

class AddPingAnBankCardActivity: AppActivity(), KeyboardWatcher.SoftKeyboardStateListener {

    private val binding: ActivityAddPinganBankCardBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityAddPinganBankCardBinding.bind(findRootView(activity))
    }

    /**
     * Keyed by bankFullName, so a later bank with the same full name replaces an earlier one;
     * getBankDic only adds entries and never removes them.
     */
    private val bankMap = mutableMapOf<String, SuperBankCardInfoModel>()

    /**
     * Kept in the same order as the spinner items and the menu dialog rows, so a selected position
     * indexes straight into this list.
     */
    internal val bankList = mutableListOf<SuperBankCardInfoModel>()

    // 开户银行选择列表
    private val bankListDialog : MenuDialog.Builder by lazy {
        // Built lazily on first show, so it lists the banks held in bankList at that moment and is
        // not rebuilt later.
        MenuDialog.Builder(this)
            .setList(bankList.map { it.bankFullName }.toMutableList())
            .setListener(object : MenuDialog.OnListener<String>{
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    val model = bankList[position]
                    binding.settingBarBankName.setRightText(model.bankFullName)
                    binding.settingBarBankName.setRightTextColor(ContextCompat.getColor(this@AddPingAnBankCardActivity, R.color.common_text_color))
                }
            })
    }

    /**
     * 申请融资业务
     */
    private suspend fun applyFinancing() {
        // Sends only the current userId; the returned string is handed to jumpToPingAnH5 after
        // this screen is finished.
        RxHttp.postJson("mtl-financial/financing/applyFinancing")
            .add("userId", LoginToken.getUserInfo()?.userId)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(this)
            .onSuccess {
                finish()
                Constants.jumpToPingAnH5(this@AddPingAnBankCardActivity,it)
            }
            .onFailure {
                it.show()
            }
    }

    /**
     * Checks the fields in a fixed order: bank, card number, mobile, name, ID number. The first
     * empty one shows its toast and returns null, so at most one message appears per attempt. If
     * the bank name is not found in bankMap, both bank fields become null rather than keeping
     * their empty defaults.
     */
    private fun checkInputInfo() : BankFormData? {
        val bankCardInfo = BankFormData()
        //银行
        val bankName = binding.settingBarBankName.getRightText()
        // When getRightText returns null the bank check is skipped, and eiconBankBranchId and
        // acctOpenBranchName keep their empty-string defaults.
        if (bankName != null){
            val name = bankName.toString()
            if (TextUtils.isEmpty(name)){
                toast(R.string.mtl_bank_select_account_opened_bank_hint)
                return null
            }
            val model = getBankDicByName(name)
            bankCardInfo.eiconBankBranchId = model?.eiconBankBranchId
            bankCardInfo.acctOpenBranchName = model?.bankFullName
        }
        //银行卡号
        val bankNumber : String = binding.etNumberOfBankcard.text.toString().trim()
        if (!TextUtils.isEmpty(bankNumber)){
            bankCardInfo.memberAcctNo = bankNumber
        }else{
            toast(R.string.mtl_bank_plz_input_bank_number)
            return null
        }
        //手机号
        val mobile : String = binding.etPhoneOfCardholder.Txt()
        if (mobile.isNotEmpty()){
            bankCardInfo.mobile = mobile
        }else{
            toast(R.string.mtl_wallet_plz_input_reserved_phone)
            return null
        }
        //用户姓名
        val userName : String = binding.etNameOfCardholder.Txt()
        if (userName.isNotEmpty()){
            bankCardInfo.username = userName
        }else{
            toast(R.string.mtl_wallet_input_name_tips)
            return null
        }
        //身份证号
        val idCard : String = binding.etIdcardOfCardholder.Txt()
        if (idCard.isNotEmpty()){
            bankCardInfo.idCardNo = idCard
        }else{
            toast(R.string.mtl_wallet_input_id_card_no_tips)
            return null
        }
        return bankCardInfo
    }

    /**
     * 校验验证码
     *
     * 带有 take_order 参数时返回结果并关闭页面，否则申请融资
     */
    suspend fun checkMsgCode(code: String) {
        RxHttp.postJson("mtl-financial/financing/checkMsgCode")
            .add("userId",LoginToken.getUserInfo()?.userId)
            .add("checkCode",code)
            .toAwait(object : ResponseParser<String>(){})
            .showLoading(this)
            .onSuccess {
                // Only the presence of the extra matters; its value is never read.
                if (intent.hasExtra(INTENT_KEY_TAKE_ORDER)){
                    setResult(RESULT_OK)
                    finish()
                }else{
                    applyFinancing()
                }
            }
            .onFailure {
                it.show()
            }
    }


    /**
     * 获取银行列表
     */
    private suspend fun getBankDic(){
        RxHttp.get("mtl-financial/financing/getBankInfo")
            .toAwait(object: ResponseParser<BankInfoList>(){})
            .showLoading(this)
            .onSuccess {
                // Fills bankMap before the list is replaced, so lookups by name keep working for
                // banks from earlier loads.
                it.forEach { model ->
                    bankMap[model.bankFullName] = model
                }
                bankList.clear()
                bankList.addAll(it)
                // The spinner receives names in bankList order, which keeps spinner positions
                // aligned with bankList indices.
                binding.spinner.setItem(bankList.map{model ->  model.bankFullName})

            }
            .onFailure {
                it.show()
            }
    }

    private fun getBankDicByName(bankName: String):SuperBankCardInfoModel?{
        return bankMap[bankName] ?: null
    }

    /**
     * The bank list is requested in a coroutine tied to the activity lifecycle. The keyboard
     * listener is attached 500 ms later, and both of its callbacks are empty.
     */
    override fun initData() {
        lifecycleScope.launch {
            getBankDic()
        }
        postDelayed({
            KeyboardWatcher.with(this)
                .setListener(this)
        }, 500)
    }

    override fun initView() {
        InputTextManager.with(this)
            .addView(binding.etPhoneOfCardholder)
            .addView(binding.etNumberOfBankcard)
            .addView(binding.etNameOfCardholder)
            .addView(binding.etIdcardOfCardholder)
            .setMain(binding.sbSave)
            .build()
        // Pressing Done on the ID field hides the keyboard and saves. Returning false leaves the
        // editor action unconsumed, so the default IME handling still runs.
        binding.etIdcardOfCardholder.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE){
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(v)
                //完成输入并且保存
                saveBankCardInfo()
            }
            return@setOnEditorActionListener false
        }
        binding.spinner.setSearchDialogGravity(Gravity.CENTER)
        binding.spinner.setErrorTextAlignment(SmartMaterialSpinner.TextAlignment.ALIGN_LEFT)
        binding.spinner.setArrowPaddingRight(20)
        binding.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // position indexes bankList directly, relying on the order set in getBankDic.
                var model : SuperBankCardInfoModel = bankList[position]
                binding.settingBarBankName.setRightText(model.bankFullName)
                binding.settingBarBankName.setRightTextColor(ContextCompat.getColor(this@AddPingAnBankCardActivity, R.color.common_text_color))
                // The card number label and input appear once a bank has been chosen from a
                // non-empty list.
                binding.tvCardNumberLabel.visibility = if (bankList.isEmpty()) View.GONE else View.VISIBLE
                binding.clCardNumberContainer.visibility = if (bankList.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }

        })
        // These three views send their clicks to onClick below.
        setOnClickListener(R.id.setting_bar_bank_name, R.id.iv_scan_bank_card, R.id.sb_save)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_pingan_bank_card
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            R.id.setting_bar_bank_name -> {
                // 选择开户银行
                bankListDialog.show()
            }
            R.id.iv_scan_bank_card -> {
                // 扫描银行卡
                startCaptureActivity(callback)
            }
            R.id.sb_save -> {
                saveBankCardInfo()
            }
        }
    }

    /**
     * 保存银行卡信息
     */
    private fun saveBankCardInfo() {
        val userInfo = checkInputInfo()
        lifecycleScope.launch {
            userInfo?.also {
                submitInfo(it)
            }
        }
    }

    /**
     * 弹出短信验证码确认框
     */
    private fun showSafeDialog(userinfo:BankFormData?){
        userinfo?.also { user ->
            user.mobile?.let { mobile ->
                MySafeDialog.Builder(this, mobile, true)
                    .setListener(object : MySafeDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?, phone: String, code: String) {

                            Timber.e("手机号：$phone")
                            //验证验证码
                            lifecycleScope.launch { checkMsgCode(code) }
                        }

                        override fun onSendCode(dialog: BaseDialog?, countdownView: CountdownView?) {
                            // Resending submits the same form again. Passing the countdown view
                            // sends submitInfo down its resend branch, so no second dialog is
                            // opened.
                            lifecycleScope.launch { submitInfo(user,countdownView,dialog) }
                        }

                        override fun onCancel(dialog: BaseDialog?) {}


                    })
                    .show()
            }
        }
    }

    /**
     * Serialized whole with fastjson as the openAccount body. userId is read from LoginToken when
     * the object is created, not when it is sent.
     */
    data class BankFormData(
        var userId: String? = LoginToken.getUserInfo()?.userId,
        var mobile: String? = "",
        var acctOpenBranchName: String? = "",
        var eiconBankBranchId: String? = "",
        var memberAcctNo: String? = "",
        var username: String? = "",
        var idCardNo: String? = "",
    )
    /**
     * 提交开户资料
     */
    suspend fun submitInfo(bankFormData: BankFormData?, countdownView: CountdownView? = null, dialog: BaseDialog? = null) {
        RxHttp.postJson("mtl-financial/financing/openAccount")
            .addAll(JSON.toJSONString(bankFormData))
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(this)
            .onSuccess {
                if (countdownView == null) {
                    showSafeDialog(bankFormData)
                } else {
                    Toaster.show(R.string.common_code_send_hint)
                    countdownView.start()
                    dialog?.setCancelable(false)
                }
            }
            .onFailure {
                it.show()
            }


    }


    /**
     * The keyboard listener is required by the interface, but neither open nor close changes
     * anything on this screen.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
    }

    override fun onSoftKeyboardClosed() {
    }

    companion object{
        /**
         * Intent extra key; its presence makes a verified code return RESULT_OK instead of
         * applying for financing.
         */
        const val INTENT_KEY_TAKE_ORDER = "take_order"
    }

    // 银行卡识别回调
    private val callback = object : MLBcrCapture.Callback {
        override fun onSuccess(bankCardResult: MLBcrCaptureResult) {
            Timber.e("识别结果：%s", bankCardResult)
            binding.etNumberOfBankcard.setText(bankCardResult.number)
        }

        override fun onCanceled() {
        }

        override fun onFailure(retCode: Int, bitmap: Bitmap) {
            Timber.e("银行卡识别失败错误码：%s", retCode)
            toast(getString(R.string.bank_car_recognition_failed_msg))
        }

        override fun onDenied() {
            toast(getString(R.string.bank_car_recognition_failed_msg))
        }
    }

    @Log
    @Permissions(Manifest.permission.CAMERA)
    private fun startCaptureActivity(callback: MLBcrCapture.Callback){
        val config: MLBcrCaptureConfig = MLBcrCaptureConfig.Factory()
            .setResultType(1)
            .setOrientation(0)
            .create()

        // 创建MLBcrCapture实例。
        val mlBcrCapture = MLBcrCaptureFactory.getInstance().getBcrCapture(config)
        // 如需加载活动的跳转逻辑，请在回调函数中实现
        mlBcrCapture.captureFrame(this, callback)
    }
}
