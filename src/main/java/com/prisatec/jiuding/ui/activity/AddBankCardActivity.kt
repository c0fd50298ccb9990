/*
 * Lets the user add a new bank card or edit an existing one. Fields can be filled from a card
 * passed in the intent, from stored real-name data, or from a camera scan. On start it loads the
 * bank dictionary into bankMap and bankList. The pick-list dialog shows bankList names, and at
 * save time the chosen name is looked up in bankMap to fill in the bank name and branch code.
 * Saving validates the inputs into a BankCardModel, posts it to the add or update endpoint
 * depending on whether id is empty, and returns the outcome to the caller through setResult.
 */
package com.prisatec.jiuding.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.RegexUtils
import com.hjq.base.BaseDialog
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.BankCardModel
import com.prisatec.jiuding.data.BankListEntity
import com.prisatec.jiuding.databinding.ActivityAddBankCardBinding
import com.prisatec.jiuding.manager.InputTextManager
import com.prisatec.jiuding.other.KeyboardWatcher
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.dialog.MenuDialog
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.Permissions
import com.prisatec.jiuding.aop.SingleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * 添加/编辑银行卡
 */
class AddBankCardActivity : AppActivity(), KeyboardWatcher.SoftKeyboardStateListener {

    /**
     * Stays true unless an "edit" extra is present; initData reads it to decide whether to prefill
     * the cardholder from stored identity data.
     */
    private var typeIsAdd = true
    /**
     * Holds the edited card's id; saveBankCardInfo treats an empty or null value as an add and
     * anything else as an update.
     */
    private var id: String? = ""

    private val binding by viewBinding(ActivityAddBankCardBinding::bind)

    data class BankDicInfo(
        val id: String,
        val bankName: String,
        val simpleName: String,
        val cnapsNumber: String, //联行号
        val bankLogo: String
    )

    /**
     * Keyed by bankName, so a later dictionary entry with the same name replaces the earlier one
     * here, while bankList keeps both.
     */
    private val bankMap: MutableMap<String, BankDicInfo> = mutableMapOf()

    private val bankList: MutableList<BankDicInfo> = mutableListOf()

    //列表弹出框
    private val bankListDialog: MenuDialog.Builder by lazy {
        // Built lazily on first open, so it copies the names bankList holds at that moment; the
        // position passed to onSelected indexes bankList in that same order.
        MenuDialog.Builder(this@AddBankCardActivity)
            .setList(bankList.map { it.bankName }.toMutableList())
            .setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    // Only the name is shown; checkInputInfo maps this text back to the full entry
                    // through bankMap when saving.
                    bankList[position].apply { binding.settingBarBankName.setRightText(bankName) }
                }
            })
    }

    private val callback: MLBcrCapture.Callback = object : MLBcrCapture.Callback {
        override fun onCanceled() {}

        override fun onSuccess(bankCardResult: MLBcrCaptureResult) {
            Timber.e("识别结果：%s", bankCardResult)
            // The scanned number replaces whatever was typed and is still checked by
            // checkInputInfo on save.
            binding.etNumberOfBankcard.setText(bankCardResult.number)
        }

        override fun onFailure(retCode: Int, bitmap: Bitmap) {
            Timber.e("银行卡识别失败错误码：%s", retCode)
            toast(getString(R.string.bank_car_recognition_failed_msg))
        }

        override fun onDenied() {
            toast(getString(R.string.bank_car_recognition_failed_msg))
        }
    }

    override fun getLayoutId() = R.layout.activity_add_bank_card

    override fun initView() {

        InputTextManager.with(this).run {
            addView(binding.etNameOfCardholder)
            addView(binding.etIdOfCardholder)
            addView(binding.etNumberOfBankcard)
            setMain(binding.sbSave)
        }.build()

        setOnClickListener(
            R.id.setting_bar_bank_name,
            R.id.iv_scan_bank_card,
            R.id.sb_save
        )
    }

    override fun initData() {
        // The keyboard listener is attached 500 ms after start; both of its callbacks at the end
        // of the class do nothing.
        postDelayed({ KeyboardWatcher.with(this).setListener(this) }, 500)

        // lifecycleScope runs on Dispatchers.Main.immediate, so this block runs up to its first
        // suspension inside getBankDic before launch returns. An edit therefore sets typeIsAdd to
        // false before the check below.
        lifecycleScope.launch {
            intent?.getParcelableExtra<BankCardModel>("edit")?.let {
                binding.titleBar.setTitle(getString(R.string.mtl_bank_edit_bank_card))
                //删除默认持卡人提示文本
                binding.tvDefaultCardholderTips.remove()
                //编号
                id = it.id
                //修改状态
                typeIsAdd = false
                //绑定视图
                bindViewWithModel(it)
            }
            // 开户银行的选项
            getBankDic()
        }

        /**
         * 实名信息可能为null
         */
        if (typeIsAdd) {
            // Prefills name and ID number only when adding, and only if identity data exists; an
            // edited card keeps its own values.
            LoginToken.getAuthIdCardResult()?.let {
                binding.etNameOfCardholder.setText(it.name)
                binding.etIdOfCardholder.setText(it.number)
            }
        }
    }

    //实体类绑定视图
    private fun bindViewWithModel(model: BankCardModel) {
        // Null or empty model values leave the matching field untouched.
        model.cardHolder?.run {
            if (isNotEmpty()) binding.etNameOfCardholder.setText(this)
        }
        model.cardholderIdNumber?.run {
            if (isNotEmpty()) binding.etIdOfCardholder.setText(this)
        }
        model.cardNumber?.run {
            if (isNotEmpty()) binding.etNumberOfBankcard.setText(this)
        }
    }

    //检查输入的信息
    private fun checkInputInfo(): BankCardModel? {
        // Checks run in the order name, ID number, card number; the first failure shows a toast
        // and returns null, so nothing is saved.
        BankCardModel().run {
            //持卡人姓名
            binding.etNameOfCardholder.text.toString().apply {
                if (TextUtils.isEmpty(this)) {
                    toast(getString(R.string.mtl_bank_plz_input_name_of_card_holder))
                    return null
                } else this@run.cardHolder = this
            }
            //身份证号
            binding.etIdOfCardholder.text.toString().apply {
                if (TextUtils.isEmpty(this)) {
                    toast(getString(R.string.plz_common_id_card_number))
                    return null
                }
                // Accepts either an 18-character or a 15-character ID number, as matched by
                // RegexUtils.
                if (!RegexUtils.isIDCard18(this) && !RegexUtils.isIDCard15(this)) {
                    toast(getString(R.string.mtl_bank_plz_input_correct_id_card_number))
                    return null
                } else this@run.cardholderIdNumber = this
            }
            //银行卡号
            binding.etNumberOfBankcard.text.toString().trim().apply {
                if (TextUtils.isEmpty(this)) {
                    toast(getString(R.string.mtl_bank_plz_input_bank_number))
                    return null
                }
                // Checks only the length of the trimmed text, e.g. a 15-digit number is rejected
                // and a 16-digit one passes.
                if (length < 16) {
                    toast(getString(R.string.mtl_bank_must_not_be_less_16_digits))
                    return null
                }
                this@run.cardNumber = this
            }
            // 所选的开户银行及其联行号
            getBankDicByName(binding.settingBarBankName.getRightText().toString())?.let {
                // Reached only when the displayed bank name exactly matches a key in bankMap;
                // otherwise bankName and cnapsNumber stay as BankCardModel() left them.
                this@run.bankName = it.bankName
                this@run.cnapsNumber = it.cnapsNumber
            }
            this@run.nowState = "0"
            //返回银行卡信息实体类
            return this
        }
    }

    //获取所有支持的银行
    private suspend fun getBankDic() {
        showDialog()
        // Fetches page 1 with up to 100 entries; the body's "records" field is parsed as a list,
        // and a missing field falls back to an empty string.
        RxHttp.get("mtl-tms/api/bankdict")
            .add("current", 1)
            .add("size", 100)
            .toParser(object : ResponseParser<String>() {})
            .awaitResult()
            .onFailure { it.show() }
            .getOrNull()?.let { data ->
                (JSON.parseObject(data).getString("records") ?: "").let { records ->
                    JSON.parseArray(records, BankDicInfo::class.java)?.let {
                        it.forEach { bank -> bankMap[bank.bankName] = bank }
                        bankList.clear()
                        bankList.addAll(it)
                    }
                }
            }
        // The loading dialog stays 500 ms after the request ends and is hidden after success or
        // failure alike, since onFailure only reports the error.
        delay(500)
        hideDialog()
    }

    /**
     * Exact-name lookup; returns null for any name not in the loaded dictionary.
     */
    private fun getBankDicByName(bankName: String) = bankMap[bankName]

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.setting_bar_bank_name -> bankListDialog.show()
            R.id.iv_scan_bank_card -> startCaptureActivity(callback)
            R.id.sb_save -> saveBankCardInfo()
        }
    }

    private fun saveBankCardInfo() {
        // Validation runs before the coroutine starts, so its toasts appear at once; a null model
        // ends the coroutine without a request.
        val model = checkInputInfo()
        lifecycleScope.launch {
            model ?: return@launch
            (if (TextUtils.isEmpty(id)) {
                RxHttp.postJson("mtl-tms/api/bankcard/add")
            } else {
                // The id goes into the body only for updates.
                model.apply { id = this@AddBankCardActivity.id }
                RxHttp.postJson("mtl-tms/api/bankcard")
            }).addAll(JSON.toJSONString(model))
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@AddBankCardActivity)
                .onSuccess {
                    toast(R.string.mtl_vehicle_operate_success)
                    val intent = Intent()
                    // This is the activity's id. For an add, the server response is parsed for the
                    // new card's id, logo and bank name so the caller receives a complete model
                    // under "added".
                    if (TextUtils.isEmpty(id)) {
                        JSON.parseObject(it, BankListEntity::class.java)?.let { bank ->
                            model.id = bank.id
                            model.bankLogo = bank.bankLogo
                            model.bankName = bank.bankName
                        }
                        intent.putExtra("added", model)
                    } else intent.putExtra("isEdit", true)
                    // An edit returns only the "isEdit" flag, not the changed model.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                .onFailure { it.show() }
        }
    }

    @Permissions(Manifest.permission.CAMERA)
    @Log
    private fun startCaptureActivity(callback: MLBcrCapture.Callback) {
        // Opens the card scanner with this activity as host; results arrive through the given
        // callback, and the camera permission is declared by @Permissions on this method.
        MLBcrCaptureFactory.getInstance()
            .getBcrCapture(
                MLBcrCaptureConfig.Factory()
                    .setResultType(1)
                    .setOrientation(0)
                    .create()
            ).captureFrame(this, callback)
    }

    /**
     * Required by SoftKeyboardStateListener; keyboard changes trigger no action here.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {}
    override fun onSoftKeyboardClosed() {}
}
