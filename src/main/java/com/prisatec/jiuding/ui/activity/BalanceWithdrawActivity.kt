/*
 * Runs a balance withdrawal screen: the caller passes the current balance as an intent extra, and
 * the amount field checks typed values against it and offers a tap-to-fill full balance link.
 * Pressing the withdraw button or the keyboard's Done action first fetches the service charge
 * rate. It then opens a transaction password dialog, whose completion posts the withdrawal and, on
 * success, replaces this screen with the withdrawal progress screen. A bottom-sheet picker shows
 * the loaded bank cards, and picking a card updates the header fields, the selected card number
 * and the upload model. Adding a card through a request-code fragment appends it to the picker and
 * checks it.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.BankCardModel
import com.prisatec.jiuding.data.BankListEntity
import com.prisatec.jiuding.data.Footer
import com.prisatec.jiuding.data.PABankCardModel
import com.prisatec.jiuding.data.RateModel
import com.prisatec.jiuding.data.UpLoadPoundsModel
import com.prisatec.jiuding.manager.InputTextManager
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.EditInputFilter
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.TouchableSpan
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.showBottomSheetDialog
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.actmanager.ActivityMessenger
import com.prisatec.jiuding.other.actmanager.GhostFragment
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.databinding.ActivityBalanceWithdrawBinding
import com.prisatec.jiuding.ui.dialog.TransactionDialog
import java.math.BigDecimal
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 *    desc   : 余额提现
 */
class BalanceWithdrawActivity : AppActivity() {

    companion object {
        // 余额
        private const val INTENT_KEY_IN_BALANCE = "balance"

        /**
         * Puts the balance into the intent under the shared key that the rest of the screen reads
         * back; a null balance is stored as-is.
         */
        @Log
        fun start(context: Context, balance: String?) {
            // A non-Activity context has no task of its own, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it; Activity callers start it in
            // their existing task instead.
            if (context !is Activity) {
                val intent = Intent(context, BalanceWithdrawActivity::class.java)
                intent.putExtra(INTENT_KEY_IN_BALANCE, balance)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return
            }
            val intent = Intent(context, BalanceWithdrawActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_BALANCE, balance)
            context.startActivity(intent)
        }
    }

    /**
     * Binds lazily to the already inflated root view, so the binding is only valid after the
     * layout from getLayoutId has been set.
     */
    private val binding: ActivityBalanceWithdrawBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityBalanceWithdrawBinding.bind(findRootView(activity))
    }

    private var ivClose: ImageView? = null
    private var rvRecycler: RecyclerView? = null
    private var btnConfirm: ShapeButton? = null
    /**
     * The card last checked in the picker or just added; it is written by the picker but not read
     * here.
     */
    var bankCardInfo: BankListEntity? = null
    /**
     * Backing list for the picker's RecyclerView, refilled from banks each time the sheet is
     * opened and appended to when a card is added.
     */
    var bankCardList: MutableList<BankListEntity> = mutableListOf()
    /**
     * Holds the five empty strings until the picker fills bankId, bankName and accountName from
     * the checked card.
     */
    var upLoadPoundsModel = UpLoadPoundsModel("", "", "", "", "")

    /**
     * Cards from the last successful card-list request, used as the source for the picker.
     */
    private var banks: List<BankListEntity> = ArrayList()

    /**
     * Server-reported size from the card list; at -1 any list size is greater or equal, so the
     * add-card footer is removed until a real size arrives.
     */
    private var banksLimitSize = -1

    /**
     * Card number of the chosen card, used to pre-check the matching row when the picker opens;
     * "-1" matches no card, so every row starts unchecked.
     */
    private var selectedBankNumber = "-1"


    /**
     * Posts the user id, amount and password as JSON behind a loading indicator; serviceCharge is
     * not sent, only passed on to the next screen.
     */
    private suspend fun doWithdraw(pwd: String, amount: String, serviceCharge: String?) {
        val value = RxHttp.postJson("mtl-financial/account/withdrawal")
            .add("userId", LoginToken.getUserInfo()?.userId)
            .add("amount", amount)
            .add("password", pwd)
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(this@BalanceWithdrawActivity)
        // Finishes before starting the progress screen so going back does not return to this form;
        // the bank label passed is whatever tvBankName shows at that moment.
        if (value.isSuccess) {
            finish()
            WithdrawScheduleActivity.start(this@BalanceWithdrawActivity, amount, binding.tvBankName.Txt(), serviceCharge)
        }
        // Only a failed result carries an exception, so this shows an error solely on failure.
        value.exceptionOrNull()?.show()
    }

    /**
     * 获取钱包绑定银行卡信息
     */
    private fun getBankCardInfo() {
        // Runs on lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it returns.
        lifecycleScope.launch {
            val value = RxHttp.get("mtl-financial/account/getBankCardInfo")
                .add("userId", LoginToken.getUserInfo()?.userId)
                .toAwait(object : ResponseParser<PABankCardModel>() {})
                .showLoading(this@BalanceWithdrawActivity)
            if (value.isSuccess) {
                val result = value.getOrThrow()
                binding.tvBankNumber.text = "2小时内到账"
                val cardNumber = result.bankCardCode
                // Keeps the last four characters, or the whole code when it has four or fewer:
                // "6222021234567890" gives "7890" and "123" stays "123"; the label then reads like
                // "Name (7890)".
                val accountLast4 = cardNumber.substring(
                    if (cardNumber.length > 4) cardNumber.length - 4 else 0,
                    cardNumber.length
                )
                binding.tvBankName.text = result.bankCardName + " (" + accountLast4 + ")"
            }
            value.exceptionOrNull()?.show()
        }
    }

    /**
     * 绑定银行卡列表
     */
    private fun getBankCardList() = lifecycleScope.launch {
        // Loaded without a loading indicator, and failures are only shown through show().
        val value = RxHttp.get("mtl-tms/api/bankcard")
            .toAwait(object : ResponseParser<String>() {})
        value.awaitResult().onSuccess { result: String ->
            val parseObject = JSON.parseObject(result, Map::class.java)
            // The response is parsed as a generic map, so "size" must arrive as a JSON integer or
            // this cast throws inside the success block.
            banksLimitSize = parseObject["size"] as Int
            // Re-serializes the "records" part so fastjson can parse it into typed BankListEntity
            // objects.
            val data = JSON.toJSONString(parseObject["records"])
            banks = JSON.parseArray(
                data, BankListEntity::class.java
            )
            // Selects the first returned card by default; with an empty list the current selection
            // is left unchanged.
            banks.firstOrNull()?.let { setSelectedBankInfo(it) }
        }.onFailure {
            it.show()
        }
    }

    // 获取费率
    suspend fun getServiceChargeRate() {
        // Hides the keyboard before the rate request so the loading state and any dialog are not
        // covered.
        KeyboardUtils.hideSoftInput(this@BalanceWithdrawActivity)
        val value = RxHttp.get("mtl-financial/account/getRate")
            .add("userId", LoginToken.getUserInfo()?.userId)
            .toAwait(object : ResponseParser<RateModel>() {})
            .showLoading(this@BalanceWithdrawActivity)
        if (value.isSuccess) {
            val result = value.getOrThrow()
            val amount = binding.etWithdrawAmount.Txt()
            // The rate is fetched before the amount is checked, so an empty or zero amount still
            // costs a request; "0.00" counts as zero through compareTo, unlike equals.
            if (amount.isEmpty() || amount.toBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
                toast("请输入提现金额！")
            } else {
                if (result.rate != null) {
                    // The amount is passed as the raw typed string; the dialog receives the rate
                    // string as the server returned it.
                    showTransactionDialog(amount, result.rate!!)
                } else {
                    toast("提现费率获取失败，请重试！")
                }
            }
        }
        value.exceptionOrNull()?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_balance_withdraw
    }

    override fun initView() {
        // Registers the amount field with InputTextManager against the withdraw button, which is
        // the one main view it controls.
        InputTextManager.with(this)
            .addView(binding.etWithdrawAmount)
            .setMain(binding.btnWithdraw)
            .build()
        // Routes withdraw button clicks to onClick below.
        setOnClickListener(R.id.btn_withdraw)
    }

    override fun initData() {
        getBankCardInfo()
        // Builds the tip "current balance X, withdraw all", in which only the appended part is
        // coloured and clickable.
        SpannableStringUtils.getBuilder("当前账户余额" + getString(INTENT_KEY_IN_BALANCE) + "元，")
            .append("全部提现")
            .setForegroundColor(ContextCompat.getColor(this, R.color.common_accent_color))
            .setClickSpan(object : TouchableSpan(
                ContextCompat.getColor(this, R.color.common_accent_color),
                ContextCompat.getColor(this, R.color.common_accent_color)
            ) {
                override fun onClick(widget: View) {
                    // Fills the field with the full balance and moves the cursor to its end;
                    // nothing happens if no balance was passed.
                    getString(INTENT_KEY_IN_BALANCE)?.let { amount ->
                        binding.etWithdrawAmount.setText(amount)
                        binding.etWithdrawAmount.setSelection(amount.length)
                    }
                }
            })
            .create()
            .apply {
                binding.tvWithdrawTips.text = this
                // LinkMovementMethod is needed for the click span to receive taps, and the
                // transparent highlight avoids a coloured flash on press.
                binding.tvWithdrawTips.movementMethod = LinkMovementMethod.getInstance()
                binding.tvWithdrawTips.highlightColor = Color.TRANSPARENT
            }

        /**
         * 过滤器
         * 默认最大整数
         */
        val mInputFilter = EditInputFilter(Integer.MAX_VALUE)
        // Replaces any filters already set on the field with this single amount filter.
        binding.etWithdrawAmount.filters = arrayOf(mInputFilter)

        binding.etWithdrawAmount.isFocusable = true
        binding.etWithdrawAmount.isFocusableInTouchMode = true
        // Focuses the amount field and opens the keyboard as soon as the screen shows.
        binding.etWithdrawAmount.requestFocus()
        KeyboardUtils.showSoftInput()

        binding.etWithdrawAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Re-evaluates the tip on every edit, treating an empty field as "0" so the comparison
            // below never sees an empty string.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val amount = s.toString().let {
                        if (it.isEmpty()) "0" else it
                    }
                    getString(INTENT_KEY_IN_BALANCE)?.let { balance ->
                        if (amount.toBigDecimal().compareTo(balance.toBigDecimal()) == 1) {
                            binding.tvWithdrawTips.text = "输入金额超过当前账户余额"
                            binding.tvWithdrawTips.setTextColor(Color.RED)
                        } else {
                            // Rebuilds the full clickable tip because the over-balance branch
                            // replaced it with plain text.
                            binding.tvWithdrawTips.setTextColor(Color.BLACK)
                            binding.tvWithdrawTips.apply {
                                SpannableStringUtils.getBuilder("当前账户余额" + getString(INTENT_KEY_IN_BALANCE) + "元，")
                                    .append("全部提现")
                                    .setForegroundColor(
                                        ContextCompat.getColor(
                                            this@BalanceWithdrawActivity,
                                            R.color.common_accent_color
                                        )
                                    )
                                    .setClickSpan(object : TouchableSpan(
                                        ContextCompat.getColor(
                                            this@BalanceWithdrawActivity,
                                            R.color.common_accent_color
                                        ),
                                        ContextCompat.getColor(this@BalanceWithdrawActivity, R.color.common_accent_color)
                                    ) {
                                        override fun onClick(widget: View) {
                                            getString(INTENT_KEY_IN_BALANCE)?.let { amount ->
                                                binding.etWithdrawAmount.setText(amount)
                                                binding.etWithdrawAmount.setSelection(amount.length)
                                            }
                                        }
                                    })
                                    .create()
                                    .apply {
                                        binding.tvWithdrawTips.text = this
                                    }
                            }
                        }
                    }
                }
            }
        })
        // Done triggers the same rate-then-password flow as the withdraw button; returning false
        // leaves the default IME handling in place.
        binding.etWithdrawAmount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                lifecycleScope.launch {
                    getServiceChargeRate()
                }
            }
            false
        }
    }

    /**
     * SingleClick guards against repeated taps, so one press does not start two rate requests.
     */
    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_withdraw -> {
                lifecycleScope.launch {
                    getServiceChargeRate()
                }
            }
            // Opens the card picker as a bottom sheet covering 0.81 of the screen height, not full
            // screen.
            R.id.sl_bank_card_layout -> {
                showBankDialog(
                    showBottomSheetDialog(
                        R.layout.dialog_bank_card_bottom,
                        fullScreen = false,
                        height = 0.81f
                    )
                )
            }
            else -> {}
        }
    }
    /**
     * Updates the header with the bank name and a masked number, e.g. "**** **** 7890", and
     * remembers the full number for pre-checking rows in the picker.
     */
    private fun setSelectedBankInfo(model: BankListEntity) {
        selectedBankNumber = model.cardNumber
        binding.tvBankName.text = model.bankName
        val accountLast4 = selectedBankNumber.substring(
            if (model.cardNumber.length > 4) model.cardNumber.length - 4 else 0,
            model.cardNumber.length
        )
        binding.tvBankNumber.text = "**** **** $accountLast4"
    }

    /**
     * Looks up the sheet's close button, list and confirm button, which may be null if the layout
     * lacks them; each use below is skipped in that case.
     */
    private fun showBankDialog(dialog: BottomSheetDialog) {
        ivClose = dialog.findViewById(R.id.iv_close)
        rvRecycler = dialog.findViewById(R.id.rv_recycler)
        btnConfirm = dialog.findViewById(R.id.btn_confirm)
        if (rvRecycler != null) {
            rvRecycler!!.linear().setup {
                addType<BankListEntity>(R.layout.item_select_bank_card)
                addType<Footer>(R.layout.footer_of_add_bank_card)
                // singleMode in BRV keeps at most one row checked, so checking one card unchecks
                // the previous one.
                singleMode = true
                // Tapping the row flips its checked state, while tapping the radio button passes
                // its current state again.
                onClick(R.id.rb_selection, R.id.item) { viewId ->
                    val modelChk = getModel<BankListEntity>().isChecked
                    setChecked(
                        bindingAdapterPosition, if (viewId == R.id.item) !modelChk else modelChk
                    )
                    getModel<BankListEntity>().notifyChange()
                }
                R.id.ll_go_add.onClick {
                    // 打开添加银行卡页面，并接收新添加的银行卡
                    val activity: Activity = this@BalanceWithdrawActivity
                    val intent = Intent(this@BalanceWithdrawActivity, AddBankCardActivity::class.java).putExtras()
                    val fragment = GhostFragment()
                    // Increments the shared request code so this launch gets a code distinct from
                    // earlier ones.
                    ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
                    // The callback receives the result intent; a returned "added" card is copied
                    // field by field into a list entity.
                    fragment.init(ActivityMessenger.sRequestCode, intent) { data ->
                        val badd = data?.getParcelableExtra<BankCardModel>("added")
                        if (badd != null) {
                            val bank = BankListEntity().apply {
                                id = badd.id
                                bankName = badd.bankName
                                bankLogo = badd.bankLogo
                                cardNumber = badd.cardNumber
                                cardHolder = badd.cardHolder
                                cardholderIdNumber = badd.cardholderIdNumber
                                cnapsNumber = badd.cnapsNumber
                                nowState = badd.nowState
                                reservedPhoneNumber = badd.reservedPhoneNumber
                            }

                            bankCardInfo = bank
                            // Appends to the picker list, not to banks, so the new card is lost
                            // the next time the sheet is refilled from banks.
                            bankCardList.add(bank)
                            rvRecycler?.models = bankCardList
                            upLoadPoundsModel.bankId = badd.id

                            // Clears every flag, then checks the last index, which is the new
                            // card, through the adapter so the checked callback also runs.
                            bankCardList.forEach { i ->
                                i.isChecked = false
                            }

                            rvRecycler?.bindingAdapter?.setChecked(bankCardList.size - 1, true)
                        }
                        // Removes the helper fragment after any result, including a cancel with no
                        // data, so it does not linger.
                        activity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    }
                    activity.fragmentManager.beginTransaction()
                        .add(fragment, GhostFragment::class.java.simpleName)
                        .commitAllowingStateLoss()
                }
                // Runs for every checked-state change, including unchecks, so the last toggled row
                // becomes bankCardInfo even when it was just unchecked.
                onChecked { position, isChecked, allChecked ->
                    val model = getModel<BankListEntity>(position)
                    model.isChecked = isChecked
                    model.notifyChange()
                    bankCardInfo = model

                    // bankId takes the card number here, while the add-card path stores the server
                    // id.
                    upLoadPoundsModel.bankId = model.cardNumber
                    upLoadPoundsModel.bankName = model.bankName
                    upLoadPoundsModel.accountName = model.cardHolder
                }
            }
            /** 添加一个在底部的数据 */
            rvRecycler!!.bindingAdapter.addFooter(Footer(), animation = true)
        }
        ivClose?.setOnClickListener {
            dialog.dismiss()
        }

        // Confirms only when a row is checked: it takes the first checked card, closes the sheet
        // and updates the header; with nothing checked the tap does nothing.
        btnConfirm?.setOnClickListener {
            val data: List<*>? = rvRecycler?.bindingAdapter?.getCheckedModels<BankListEntity>()
            (data?.firstOrNull() as BankListEntity?)?.let { model ->
                dialog.dismiss()
                setSelectedBankInfo(model)
            }
        }
        // If the sheet is already visible, the list is not reset, so the current checks are kept.
        if (dialog.isShowing) {
            return
        }

        // Refills from banks, dropping cards added in an earlier opening of the sheet.
        bankCardList.clear()
        bankCardList.addAll(banks)
        if (rvRecycler != null) {
            rvRecycler!!.models = bankCardList
            // Pre-checks the row whose number matches the current selection and explicitly
            // unchecks all others.
            bankCardList.forEachIndexed { index, it ->
                if (it.cardNumber == selectedBankNumber) {
                    rvRecycler!!.bindingAdapter.setChecked(index, true)
                } else {
                    rvRecycler!!.bindingAdapter.setChecked(index, false)
                }
            }

            // Hides the add-card footer once the list reaches the server's size: with a size of 5
            // and five cards, no add option is shown.
            if (bankCardList.size >= banksLimitSize) {
                rvRecycler!!.bindingAdapter.clearFooter(true)
            }
        }
        dialog.show()
    }

    /**
     * 弹出一个交易密码的对话框
     */
    private fun showTransactionDialog(amount: String, rate: String) {
        // Touching outside does not close the dialog; only the close icon or a completed password
        // entry dismisses it.
        TransactionDialog.Builder(this, amount, rate)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(R.id.iv_close,
                object : BaseDialog.OnClickListener<AppCompatImageView> {
                    override fun onClick(dialog: BaseDialog?, view: AppCompatImageView) {
                        dialog?.dismiss()
                    }
                })
            .setListener(object : TransactionDialog.OnListener<String> {
                // A null password leaves the dialog open; otherwise it is closed before the
                // withdrawal request starts.
                override fun inputCompleted(dialog: BaseDialog?, data: String?, serviceCharge: String?) {
                    data?.let {
                        dialog?.dismiss()
                        submitWithdraw(data, amount, serviceCharge)
                    }
                }
            })
            .addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    // The keyboard is opened on show and hidden on dismiss, so password entry
                    // starts without a tap.
                    KeyboardUtils.showSoftInput()
                }
            })
            .addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    KeyboardUtils.hideSoftInput(this@BalanceWithdrawActivity.activity)
                }
            })
            .show()
    }

    /**
     * Wraps the suspend request in lifecycleScope so the dialog callback, which is not a
     * coroutine, can start it.
     */
    private fun submitWithdraw(pwd: String, amount: String, serviceCharge: String?) {
        lifecycleScope.launch {
            doWithdraw(pwd, amount, serviceCharge)
        }
    }
}
