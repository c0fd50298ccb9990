/*
 * Lets a user withdraw wallet balance to a bank card, starting from an available-balance string
 * passed in the launching intent. On load it fetches the user's own and collector bank cards,
 * builds one sectioned list for a bottom-sheet picker, and preselects the first real card into
 * currentWithdrawBankCard; a pick in the picker replaces it. A text watcher keeps the withdraw
 * button enabled only while the typed amount lies between zero and the balance. Withdrawing needs,
 * in order, a nonzero amount within the balance, a selected card, and an SMS code (sent through
 * sendSMSCode). It then asks for a payment password and calls submitWithdraw, whose success dialog
 * leads on to the withdrawal records.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ConvertUtils
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.WalletBankCardResp
import com.prisatec.jiuding.databinding.ActivityMyWalletWithdrawBinding
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.MoneyInputFilter
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.formatPhone
import com.prisatec.jiuding.other.keep2DecimalPlaces
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.setErrorShakeAnim
import com.prisatec.jiuding.other.show
import com.prisatec.jiuding.other.toBankCard
import com.prisatec.jiuding.other.viewBindingActivity
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.adapter.MyWalletWithdrawBankCardSelectAdapter
import com.prisatec.jiuding.ui.dialog.PwdDialog
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * currentWithdrawBankCard is the state shared between card loading, the picker dialog and the
 * withdraw click, which reads it when it opens the password dialog.
 */
class MyWalletWithdrawActivity : AppActivity() {

    companion object {

        /**
         * Extra key for the balance; the screen reads the balance text back with this same key in
         * the watcher, the tips line and the withdraw check.
         */
        private const val INTENT_KEY_IN_AVAILABLE_BALANCE = "available_balance"
        private const val BANK_CARD_SELF = "0"
        private const val BANK_CARD_COLLECTOR = "1"

        /**
         * availableBalance may be null; in that case the amount watcher never enables the withdraw
         * button.
         */
        fun start(context: Context, availableBalance: String?) {
            val intent = Intent(context, MyWalletWithdrawActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_AVAILABLE_BALANCE, availableBalance)
            // Starting an activity from a non-Activity context such as the application requires
            // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Binds to the layout returned by getLayoutId.
     */
    private val binding: ActivityMyWalletWithdrawBinding by viewBindingActivity(ActivityMyWalletWithdrawBinding::bind)

    /**
     * Null until the card list loads or the user picks a card; the withdraw click stops while its
     * id or card number is null or empty.
     */
    private var currentWithdrawBankCard: WalletBankCardResp? = null
    /**
     * Lazy, so one adapter instance holds the loaded list and is reattached to the new
     * RecyclerView each time the picker dialog opens.
     */
    private val bankCardAdapter by lazy {
        MyWalletWithdrawBankCardSelectAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_wallet_withdraw
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps preview, since it shows amounts, a phone number and card details.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun initView() {
        setOnClickListener(
            R.id.ll_select_withdraw_bankcard,
            R.id.tv_withdraw_premium_instruction,
            R.id.tv_withdraw_all_out,
            R.id.cv_countdown,
            R.id.btn_withdraw
        )

        // Assigning a new array replaces any filters declared in the layout, so MoneyInputFilter
        // is the only filter on this field.
        binding.etWithdrawAmount.filters = arrayOf(MoneyInputFilter())
        binding.etWithdrawAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The comparison is numeric through BigDecimal, so scale does not matter. With a
            // balance of "100.50", input "100.5" enables the button, "100.51" disables it, and
            // empty input always disables it.
            override fun afterTextChanged(s: Editable?) {
                val inputBalance = s?.toString()
                val availableBalance = getString(INTENT_KEY_IN_AVAILABLE_BALANCE)
                binding.btnWithdraw.isEnabled = !inputBalance.isNullOrEmpty() &&
                        inputBalance.toBigDecimal() >= BigDecimal.ZERO &&
                        !availableBalance.isNullOrEmpty() &&
                        inputBalance.toBigDecimal() <= availableBalance.toBigDecimal()
            }
        })
    }

    override fun initData() {
        // Placeholder prompt shown until loading selects a card.
        binding.tvWithdrawBankCardNameNumber.text = getString(R.string.mtl_wallet_choose_withdraw_bank_card)
        // The tips line is the label text with the raw balance string appended; the withdraw-all
        // action depends on this exact shape to strip the label off again.
        binding.tvWithdrawTips.text = getString(R.string.mtl_wallet_available_balance) +
                getString(INTENT_KEY_IN_AVAILABLE_BALANCE)
        // The same account string is the phone number that sendSMSCode sends the code to.
        binding.tvPhoneNumber.text = LoginToken.getUserInfo()?.account?.formatPhone()
        getWalletAllBanKCard()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {

            R.id.ll_select_withdraw_bankcard -> {
                // A wrap-content bottom sheet is passed in place of the function's default
                // ModalDialog.
                showCustomViewDialog(dialogBehavior = BottomSheet(LayoutMode.WRAP_CONTENT))
            }

            R.id.tv_withdraw_all_out -> {
                // Recovers the balance by deleting the label from the tips text; for example,
                // label plus "250.00" yields "250.00". Setting the text fires the watcher, which
                // re-evaluates the button.
                binding.etWithdrawAmount.setText(
                    binding.tvWithdrawTips.text.toString().replace(getString(R.string.mtl_wallet_available_balance), "")
                )
            }

            R.id.cv_countdown -> {
                sendSMSCode(LoginToken.getUserInfo()?.account)
            }

            R.id.btn_withdraw -> {
                // Checks run in sequence and each failure shows a toast and returns, so the
                // password dialog opens only after every check passes.
                if (binding.etWithdrawAmount.Txt().isEmpty()) {
                    toast(getString(R.string.mtl_wallet_input_withdraw_amount_tips))
                    binding.etWithdrawAmount.setErrorShakeAnim()
                    return
                }

                // 按数值比较，"0.00" 这类带小数位的零也视为零
                if (BigDecimal(binding.etWithdrawAmount.Txt()).compareTo(BigDecimal.ZERO) == 0) {
                    toast(getString(R.string.mtl_wallet_withdraw_amount_can_not_be_zero))
                    binding.etWithdrawAmount.setErrorShakeAnim()
                    return
                }

                // Compares the typed amount with the balance string from the intent.
                if (BigDecimal(binding.etWithdrawAmount.Txt()) >
                    getString(INTENT_KEY_IN_AVAILABLE_BALANCE)?.toBigDecimal()
                ) {
                    toast(getString(R.string.mtl_wallet_withdraw_amount_exceeds_available_balance))
                    binding.etWithdrawAmount.setErrorShakeAnim()
                    return
                }

                // Both fields are required: the id is what submitWithdraw sends, and the card
                // number is what setSelectedBankCard displays.
                if (currentWithdrawBankCard?.id.isNullOrEmpty() ||
                    currentWithdrawBankCard?.bankCardNumber.isNullOrEmpty()
                ) {
                    toast(R.string.mtl_wallet_choose_withdraw_bank_card)
                    return
                }

                if (binding.etPhoneCode.Txt().isEmpty()) {
                    toast(R.string.mtl_bank_plz_input_sms_code)
                    binding.etPhoneCode.setErrorShakeAnim()
                    return
                }
                // The amount is passed through keep2DecimalPlaces before it is shown in the
                // password dialog and sent to the server; the card is captured as it stands at
                // click time.
                showWithdrawPayPwdDialog(
                    binding.etWithdrawAmount.Txt().keep2DecimalPlaces(),
                    currentWithdrawBankCard,
                    binding.etPhoneCode.Txt()
                )
            }
        }
    }

    /**
     * The countdown starts only after the code is sent successfully, so a failed send leaves the
     * countdown view clickable for a retry.
     */
    private fun sendSMSCode(phone: String?) {
        lifecycleScope.launch {
            // 钱包短信验证码，发送成功后开始倒计时
            com.prisatec.jiuding.other.http.CommonApi.sendCode(phone)
                .onSuccess { binding.cvCountdown.start() }
                .onFailure { it.show() }
        }
    }

    private fun setSelectedBankCard() {
        // An empty string is passed when the card has no logo URL.
        binding.ivWithdrawBankcardLogo.loadWithGlide(currentWithdrawBankCard?.bankLogo ?: "")
        binding.ivWithdrawBankcardLogo.show()
        // Fills the display format string with the bank name and the card number as formatted by
        // toBankCard.
        binding.tvWithdrawBankCardNameNumber.text = getString(
            R.string.mtl_withdraw_bank_display,
            currentWithdrawBankCard?.bankName,
            currentWithdrawBankCard?.bankCardNumber?.toBankCard()
        )
    }

    /**
     * 展示选择提现银行卡的自定义弹窗
     */
    private fun showCustomViewDialog(
        dialogBehavior: DialogBehavior = ModalDialog
    ) {
        // A new dialog is built on every click; lifecycleOwner ties it to this activity so it is
        // dismissed when the activity is destroyed.
        val msdb = MaterialDialog(this, dialogBehavior).apply {
            cornerRadius(30f)
            customView(
                R.layout.dialog_my_wallet_select_bankcard,
                noVerticalPadding = true,
                dialogWrapContent = true
            )
            lifecycleOwner(this@MyWalletWithdrawActivity)
            debugMode(false)
            show()
        }
        // getCustomView returns the inflated dialog layout, so its child views are looked up from
        // it.
        msdb.getCustomView().apply {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            val rvRecycler = findViewById<RecyclerView>(R.id.rv_recycler)
            // The listener is replaced on each open, so it captures the current dialog's msdb.
            // Section-header rows return early, which leaves only real cards selectable.
            bankCardAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as WalletBankCardResp
                if (item.sectionHeader) {
                    return@setOnItemClickListener
                }
                msdb.dismiss()
                currentWithdrawBankCard = item
                setSelectedBankCard()
            }
            rvRecycler.layoutManager = LinearLayoutManager(this@MyWalletWithdrawActivity)
            rvRecycler.adapter = bankCardAdapter
            rvRecycler.addItemDecoration(
                LinearSectionItemDecoration(
                    dividerSize = ConvertUtils.dp2px(1f),
                    dividerColor = Color.parseColor("#F4F4F4"),
                    dividerInsets = ConvertUtils.dp2px(15f)
                )
            )
        }
    }

    /**
     * Reserves space below every row and draws a divider strip over the gap between two
     * consecutive non-header rows.
     */
    class LinearSectionItemDecoration(
        private val dividerSize: Int,
        @ColorInt private val dividerColor: Int,
        private val dividerInsets: Int
    ) : RecyclerView.ItemDecoration() {
        private val paint = Paint()

        init {
            paint.isAntiAlias = true
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row, headers included, gets dividerSize of bottom space.
            outRect.set(0, 0, 0, dividerSize)
        }

        /**
         * The strip is drawn at the top of a card row only when the row before it is also a card.
         * For [header, A, B, header, C], a strip appears only above B: A and C follow headers, and
         * headers get none.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount
            // Left and right edges sit inside the parent padding, moved in a further dividerInsets
            // on each side.
            val left = parent.paddingLeft + dividerInsets
            val right = parent.width - parent.paddingRight - dividerInsets
            var lastType = true // 上一个是否是分组头 , 默认true: 为了第一个不绘制
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The strip starts at the child's outer top edge and extends dividerSize downward;
                // because it is drawn over the row, it overlaps the row's top.
                val top = child.top - params.topMargin
                val bottom = top + dividerSize // dividerSize即是分割线的厚度
                val position = params.bindingAdapterPosition
                // A negative position means the child has no adapter position, for example while
                // it is being removed; such children are skipped and do not update lastType.
                if (position >= 0) {
                    val adapter = parent.adapter as MyWalletWithdrawBankCardSelectAdapter
                    val type: Boolean = adapter.getItem(position).isHeader
                    if (!type) { // 下面是分割线的颜色和绘制
                        paint.color = dividerColor
                    }
                    if (!type && !lastType) {
                        c.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            right.toFloat(),
                            bottom.toFloat(),
                            paint
                        )
                    }
                    lastType = type
                }
            }
        }
    }

    /**
     * Builds a sectioned list: a header row before the self cards, then another header before the
     * agent cards, with either section left out when it is empty. With 2 self cards and 0 agents
     * the list is [header, s1, s2] and s1 is preselected. With no cards at all, a dialog offers to
     * go and bind one.
     */
    private fun getWalletAllBanKCard() {
        lifecycleScope.launch {
            WalletRepository.getWalletAllBankCard(this@MyWalletWithdrawActivity)
                .onSuccess {
                    if (it.self.isNotEmpty() || it.agents.isNotEmpty()) {
                        val dataList = mutableListOf<WalletBankCardResp>()
                        if (it.self.isNotEmpty()) {
                            dataList.add(WalletBankCardResp(
                                sectionHeader = true,
                                header = getString(R.string.mtl_wallet_mine_bank_card)
                            ))
                            dataList.addAll(it.self)
                        }
                        if (it.agents.isNotEmpty()) {
                            dataList.add(WalletBankCardResp(
                                sectionHeader = true,
                                header = getString(R.string.mtl_wallet_collector_bank_card)
                            ))
                            dataList.addAll(it.agents)
                        }
                        bankCardAdapter.setList(dataList)
                        // The first non-header item; the list is non-empty in this branch, so a
                        // card is always found.
                        currentWithdrawBankCard = bankCardAdapter.data.firstOrNull { !it.sectionHeader }
                        setSelectedBankCard()
                    } else {
                        showTipsDialog(
                            content = getString(R.string.mtl_wallet_withdraw_after_bind_card_tips),
                            showCancel = true
                        )
                    }
                }
                .onFailure {
                    it.show()
                }
        }
    }

    /**
     * status selects the icon and background: 0 for failed, 1 for success, and anything else,
     * including the default 2, for normal. Confirm closes this screen and opens bank-card
     * management; cancel only dismisses the dialog.
     */
    private fun showTipsDialog(
        title: String = getString(R.string.mtl_warm_tips),
        content: String = "",
        message: String = "",
        cancelText: String = getString(R.string.mtl_common_return),
        confirmText: String = getString(R.string.mtl_wallet_go_to_bind_card),
        status: Int = 2,
        showCancel: Boolean = false
    ) {
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_of_my_wallet_open_tips)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setImageDrawable(
                R.id.iv_dialog_icon, when (status) {
                    0 -> ContextCompat.getDrawable(context, R.drawable.ic_customer_dialog_failed_bell)
                    1 -> ContextCompat.getDrawable(context, R.drawable.ic_customer_dialog_success_bell)
                    else -> ContextCompat.getDrawable(context, R.drawable.ic_customer_dialog_normal_bell)
                })
            .setImageDrawable(
                R.id.ll_container, when (status) {
                    0 -> ContextCompat.getDrawable(context, R.drawable.ic_customer_dialog_failed_bg)
                    1 -> ContextCompat.getDrawable(context, R.drawable.ic_customer_dialog_success_bg)
                    else -> ContextCompat.getDrawable(context, R.drawable.ic_customer_dialog_normal_bg)
                })
            .setText(R.id.tv_dialog_title, title)
            .setText(R.id.tv_dialog_content, content)
            .setTextTypeface(R.id.tv_dialog_content)
            .setVisibility(R.id.tv_dialog_content, if (title.isEmpty()) View.GONE else View.VISIBLE)
            .setText(R.id.tv_dialog_message, message)
            .setVisibility(R.id.tv_dialog_message, if (message.isEmpty()) View.INVISIBLE else View.VISIBLE)
            .setText(R.id.btn_dialog_cancel, cancelText)
            .setVisibility(R.id.btn_dialog_cancel, if (showCancel) View.VISIBLE else View.GONE)
            .setText(R.id.btn_dialog_confirm, confirmText)
            .setOnClickListener(R.id.btn_dialog_confirm, object : BaseDialog.OnClickListener<Button> {
                override fun onClick(dialog: BaseDialog?, view: Button) {
                    dialog?.dismiss()
                    finish()
                    startActivity(MyWalletBankManageActivity::class.java)
                }
            })
            .setOnClickListener(R.id.btn_dialog_cancel, object : BaseDialog.OnClickListener<Button> {
                override fun onClick(dialog: BaseDialog?, view: Button) {
                    dialog?.dismiss()
                }
            })
            .show()
    }

    /**
     * The icon is swapped for an image, and the title and content are hidden, leaving only the
     * message and one confirm button. Touching outside does not close the dialog, so the user must
     * confirm, which closes this screen and opens the withdrawal records.
     */
    private fun showWithdrawSuccessTips(message: String? = "") {
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_of_my_wallet_open_tips)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setVisibility(R.id.iv_dialog_icon, View.GONE)
            .setVisibility(R.id.iv_dialog_img, View.VISIBLE)
            .setText(R.id.tv_dialog_title, title)
            .setVisibility(R.id.tv_dialog_title, View.GONE)
            .setTextTypeface(R.id.tv_dialog_content)
            .setVisibility(R.id.tv_dialog_content, View.GONE)
            .setText(R.id.tv_dialog_message, message)
            .setVisibility(R.id.tv_dialog_message, if (message.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE)
            .setText(R.id.btn_dialog_cancel, "")
            .setVisibility(R.id.btn_dialog_cancel, View.GONE)
            .setText(R.id.btn_dialog_confirm, getString(R.string.mtl_wallet_i_know))
            .setOnClickListener(R.id.btn_dialog_confirm, object : BaseDialog.OnClickListener<Button> {
                override fun onClick(dialog: BaseDialog?, view: Button) {
                    dialog?.dismiss()
                    finish()
                    startActivity(MyWalletWithdrawRecordActivity::class.java)
                }
            })
            .setOnClickListener(R.id.btn_dialog_cancel, object : BaseDialog.OnClickListener<Button> {
                override fun onClick(dialog: BaseDialog?, view: Button) {
                    dialog?.dismiss()
                }
            })
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Shows the amount with the currency symbol. Entering the password dismisses the dialog and
     * then submits with that password; the create listener does nothing.
     */
    private fun showWithdrawPayPwdDialog(
        withdrawAmount: String,
        currentWithdrawBankCard: WalletBankCardResp?,
        withdrawCode: String
    ) {
        PwdDialog.Builder(this)
            .setTitle(getString(R.string.pay_title))
            .setSubTitle(getString(R.string.mtl_wallet_withdraw))
            .setRmbSymbol(getString(R.string.mtl_wallet_rmb_symbol))
            .setMoney(withdrawAmount)
            .setOnCreateListener(object : BaseDialog.OnCreateListener {
                override fun onCreate(dialog: BaseDialog?) {
                }
            })
            .setListener(object : PwdDialog.OnListener {
                override fun onCompleted(dialog: BaseDialog?, password: String) {
                    dialog?.dismiss()
                    submitWithdraw(
                        withdrawAmount,
                        currentWithdrawBankCard,
                        withdrawCode,
                        password
                    )
                }

                // Cancelling only dismisses the dialog; nothing is submitted, and the entered
                // amount and code stay on screen.
                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                    dialog?.dismiss()
                }
            })
            .show()
    }

    /**
     * Sends the amount, the card id, the SMS code and the password; on success the server's msg is
     * shown in the success dialog, and on failure the error is shown through its show extension.
     */
    private fun submitWithdraw(
        withdrawAmount: String,
        currentWithdrawBankCard: WalletBankCardResp?,
        smsCode: String,
        password: String
    ) {
        lifecycleScope.launch {
            WalletRepository.withdraw(
                this@MyWalletWithdrawActivity,
                withdrawAmount,
                currentWithdrawBankCard?.id,
                smsCode,
                password
            )
                .onSuccess {
                    showWithdrawSuccessTips(it.msg)
                }
                .onFailure {
                    it.show()
                }
        }
    }
}
