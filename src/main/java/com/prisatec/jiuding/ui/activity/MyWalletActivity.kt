/*
 * Shows the user's wallet totals, lets them mask or reveal the amounts, and routes taps to the
 * wallet's sub-screens. initData starts two coroutine requests. The account response fills three
 * amount views through setViewWithNetData, and the bank-card response is cached to decide whether
 * withdrawing is allowed. The eye icon flips eyeOpen and swaps each amount view's
 * TransformationMethod, while the refresh icon calls queryDepositRecords and then reloads the
 * account. The two cached responses and eyeOpen are the only state shared between the request
 * callbacks and onClick.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.WalletAccountResp
import com.prisatec.jiuding.data.WalletAllBankCardResp
import com.prisatec.jiuding.databinding.ActivityMyWalletBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.maskWithAsterisk
import com.prisatec.jiuding.ui.fragment.OilGasFragment
import kotlinx.coroutines.launch

class MyWalletActivity : AppActivity() {

    /**
     * Binds ActivityMyWalletBinding to the activity's root view through the delegate, so it must
     * only be read after the layout from getLayoutId is set.
     */
    private val binding: ActivityMyWalletBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyWalletBinding.bind(findRootView(activity))
    }

    /**
     * Holds the last non-null account response, written only by setViewWithNetData; onClick reads
     * its balanceUseable when opening the withdraw screen.
     */
    private var walletAccountResp: WalletAccountResp? = null
    /**
     * Stays null until getWalletAllBanKCard succeeds, and stays null if that request fails; a null
     * value makes the withdraw tap show the bind-card dialog.
     */
    private var walletAllBankCardResp: WalletAllBankCardResp? = null
    /**
     * True means the amounts are masked, which matches the default transform = true that initData
     * applies.
     */
    private var eyeOpen = true

    /**
     * The request runs in lifecycleScope, so it ends with the activity. Only one of onSuccess or
     * exceptionOrNull acts on a given Result: data is painted, or the error is shown.
     */
    private fun getWalletAccountInfo() {
        lifecycleScope.launch {
            val result = WalletRepository.getWalletDetail(this@MyWalletActivity)
            result.onSuccess {
                setViewWithNetData(it)
            }

            result.exceptionOrNull()?.show()

        }
    }

    private fun getWalletAllBanKCard() {
        lifecycleScope.launch {
            val result = WalletRepository.getWalletAllBankCard(this@MyWalletActivity)
            result.onSuccess {
                walletAllBankCardResp = it
            }
            result.exceptionOrNull()?.show()
        }
    }

    /**
     * The success value is ignored; a success only triggers a fresh account fetch so the three
     * totals are redrawn.
     */
    private fun queryDepositRecords() {
        lifecycleScope.launch {
            val result = WalletRepository.queryDepositRecords(this@MyWalletActivity)
            result.onSuccess {
                getWalletAccountInfo()
            }
            result.exceptionOrNull()?.show()
        }
    }

    /**
     * Each amount view gets its own instance. Only the displayed text changes; the numeric text
     * set by setViewWithNetData is kept, so toggling needs no new request.
     */
    private fun setTextTransformation(
        binding: ActivityMyWalletBinding, transform: Boolean = true
    ) {
        binding.tvMyWalletAccountTotalAmount
            .transformationMethod = AsteriskTransformationMethod(transform)

        binding.tvMyWalletAvailableBalance
            .transformationMethod = AsteriskTransformationMethod(transform)

        binding.tvMyWalletAmountInWithdrawal
            .transformationMethod = AsteriskTransformationMethod(transform)
    }

    override fun getLayoutId(): Int = R.layout.activity_my_wallet

    /**
     * Masks at draw time when isHidden is set. A null source is passed to maskWithAsterisk as a
     * null String, and when unmasked it becomes an empty string.
     */
    class AsteriskTransformationMethod(private val isHidden: Boolean) : TransformationMethod {
        override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
            return if (isHidden) {
                source?.toString().maskWithAsterisk()
            } else {
                source ?: ""
            }
        }

        /**
         * The mask does not depend on focus, so there is nothing to update here.
         */
        override fun onFocusChanged(
            view: View?,
            sourceText: CharSequence?,
            focused: Boolean,
            direction: Int,
            previouslyFocusedRect: Rect?
        ) {
            // No-op
        }
    }

    /**
     * A null response is ignored, so the previous amounts and cached response remain. Missing
     * fields fall back to "0.00"; for example, a null freezeAmount shows "0.00", which is masked
     * while eyeOpen is true.
     */
    private fun setViewWithNetData(walletAccountResp: WalletAccountResp?) = binding.run {
        if (walletAccountResp != null) {
            this@MyWalletActivity.walletAccountResp = walletAccountResp
            tvMyWalletAccountTotalAmount.text = walletAccountResp.balance ?: "0.00"
            tvMyWalletAvailableBalance.text = walletAccountResp.balanceUseable ?: "0.00"
            tvMyWalletAmountInWithdrawal.text = walletAccountResp.freezeAmount ?: "0.00"
        }
    }

    // status: 0 = failed, 1 = success, anything else = normal
    private fun showTipsDialog(
        title: String = getString(R.string.mtl_warm_tips),
        content: String = "",
        message: String = "",
        cancelText: String = getString(R.string.mtl_common_return),
        confirmText: String = getString(R.string.mtl_wallet_go_to_bind_card),
        status: Int = 2,
        showCancel: Boolean = false,
    ) {

        // status chooses both the bell icon and the container background: 0 uses the failed pair,
        // 1 the success pair, and anything else, including the default 2, the normal pair. The
        // content view's visibility follows whether title is empty. An empty message is INVISIBLE,
        // so it still keeps its space. The cancel button is GONE unless showCancel is set.
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_of_my_wallet_open_tips)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setImageDrawable(
                R.id.iv_dialog_icon,
                when (status) {
                    0 -> ContextCompat.getDrawable(getContext(), R.drawable.ic_customer_dialog_failed_bell)
                    1 -> ContextCompat.getDrawable(getContext(), R.drawable.ic_customer_dialog_success_bell)
                    else -> ContextCompat.getDrawable(getContext(), R.drawable.ic_customer_dialog_normal_bell)
                }
            ).setImageDrawable(
                R.id.ll_container,
                when (status) {
                    0 -> ContextCompat.getDrawable(getContext(), R.drawable.ic_customer_dialog_failed_bg)
                    1 -> ContextCompat.getDrawable(getContext(), R.drawable.ic_customer_dialog_success_bg)
                    else -> ContextCompat.getDrawable(getContext(), R.drawable.ic_customer_dialog_normal_bg)
                }
            ).setText(R.id.tv_dialog_title, title)
            .setText(R.id.tv_dialog_content, content)
            .setTextTypeface(R.id.tv_dialog_content)
            .setVisibility(R.id.tv_dialog_content, if (title.isEmpty()) View.GONE else View.VISIBLE)
            .setText(R.id.tv_dialog_message, message)
            .setVisibility(R.id.tv_dialog_message, if (message.isEmpty()) View.INVISIBLE else View.VISIBLE)
            .setText(R.id.btn_dialog_cancel, cancelText)
            .setVisibility(R.id.btn_dialog_cancel, if (!showCancel) View.GONE else View.VISIBLE)
            .setText(R.id.btn_dialog_confirm, confirmText)
            .setOnClickListener(
                R.id.btn_dialog_confirm,
                object : BaseDialog.OnClickListener<Button> {
                    // Dismisses the dialog before opening bank-card management, so the dialog is
                    // not left over the screen that is opened.
                    override fun onClick(dialog: BaseDialog?, view: Button) {
                        dialog?.dismiss()
                        startActivity(MyWalletBankManageActivity::class.java)
                    }
                }
            )
            .setOnClickListener(
                R.id.btn_dialog_cancel,
                object : BaseDialog.OnClickListener<Button> {
                    override fun onClick(dialog: BaseDialog?, view: Button) {
                        dialog?.dismiss()
                    }
                }
            )
            .show()

    }

    /**
     * The two requests run concurrently and may finish in either order. Masking is applied before
     * any data arrives, so real amounts are never shown at first. With eyeOpen true, the icon
     * starts as eye_off.
     */
    override fun initData() = binding.run {
        getWalletAccountInfo()
        getWalletAllBanKCard()

        setTextTransformation(this)
        ivEye.setImageResource(
            if (!eyeOpen) R.drawable.ic_my_wallet_eye_on
            else R.drawable.ic_my_wallet_eye_off
        )

    }

    /**
     * Every listed id is routed to onClick below.
     */
    override fun initView() {
        setOnClickListener(
            R.id.scl_to_withdraw_layout,
            R.id.scl_to_gas_oil_layout,
            R.id.sb_bank_card_manage,
            R.id.sb_collector_bank_card_manage,
            R.id.sb_wallet_income_and_expenditure_details,
            R.id.sb_wallet_withdraw_records,
            R.id.sb_wallet_settings,
            R.id.iv_eye,
            R.id.iv_my_wallet_amount_refresh
        )
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.scl_to_withdraw_layout -> {
                // Withdrawing is allowed when either the self list or the agents list is
                // non-empty. The available balance passed on may be null if the account request
                // has not succeeded.
                walletAllBankCardResp?.let { bean  ->
                    if (bean.self.isNullOrEmpty().not() || bean.agents.isNullOrEmpty().not()) {
                        MyWalletWithdrawActivity.start(
                            this@MyWalletActivity,
                            walletAccountResp?.balanceUseable
                        )
                        // Returning here skips the bind-card dialog below. That dialog is reached
                        // when card data is missing or when both lists are empty or null.
                        return
                    }
                }

                val content = getString(R.string.mtl_wallet_withdraw_after_bind_card_tips)
                showTipsDialog(content = content, showCancel = true)
            }

            R.id.scl_to_gas_oil_layout -> HomeActivity.start(this@MyWalletActivity, OilGasFragment::class.java)
            R.id.sb_bank_card_manage -> startActivity(MyWalletBankManageActivity::class.java)
            R.id.sb_collector_bank_card_manage -> startActivity(MyWalletCollectorManageActivity::class.java)
            R.id.sb_wallet_income_and_expenditure_details -> startActivity(MyWalletIncomeExpenditureDetailsActivity::class.java)
            R.id.sb_wallet_withdraw_records -> startActivity(MyWalletWithdrawRecordActivity::class.java)
            R.id.sb_wallet_settings -> startActivity(MyWalletSettingsActivity::class.java)
            // For example, the first tap turns eyeOpen from true to false. The transform becomes
            // false, so the real amounts show, the icon switches to eye_on, and the refresh icon
            // becomes VISIBLE. A second tap reverses all three.
            R.id.iv_eye -> {
                eyeOpen = !eyeOpen
                setTextTransformation(binding, eyeOpen)
                binding.ivEye.setImageResource(
                    if (!eyeOpen) R.drawable.ic_my_wallet_eye_on
                    else R.drawable.ic_my_wallet_eye_off
                )
                binding.ivMyWalletAmountRefresh.visibility = if(eyeOpen) View.GONE else View.VISIBLE
            }
            // Refresh queries the deposit records first; only a successful query reloads the
            // displayed totals.
            R.id.iv_my_wallet_amount_refresh -> {
                queryDepositRecords()
            }
        }
    }


}
