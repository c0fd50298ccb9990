/*
 * Builds a transaction password dialog that shows a withdrawal amount, a service charge derived
 * from that amount and a percentage rate, and a split input box for the password. Every displayed
 * value is computed once in the builder's init block. The builder registers itself as the input
 * box's listener, so a completed entry goes to the stored OnListener together with the service
 * charge read back from its label.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.widget.TextView
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.formatCurrency
import com.king.view.splitedittext.SplitEditText
import java.math.BigDecimal
import java.math.RoundingMode

class TransactionDialog {
    interface OnListener<T> {
        /**
         * 密码输入完成
         */
        fun inputCompleted(dialog: BaseDialog?, text: String?, serviceCharge: String?)
    }

    class Builder(context: Context, amount: String, rate: String) : BaseDialog.Builder<Builder>(context),
        SplitEditText.OnTextInputListener {
        private val withDrawlAmount: TextView? by lazy { findViewById(R.id.tv_withdraw_amount) }
        private val serviceCharge: TextView? by lazy { findViewById(R.id.tv_service_charge) }
        private val serviceChargeRate: TextView? by lazy { findViewById(R.id.tv_service_charge_rate) }
        private val splitEditText: SplitEditText? by lazy { findViewById(R.id.splitEditText) }

        private var listener: OnListener<Any>? = null

        init {
            setContentView(R.layout.dialog_transaction_pwd)
            setAnimStyle(-1)
            // Unparseable amounts show as zero. The value is rounded half up to two places before
            // currency formatting, so "12.345" becomes 12.35.
            withDrawlAmount?.text =
                (amount.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).formatCurrency()
            // The charge is amount × rate / 100, rounded half up to two places: amount "250" and
            // rate "0.6" give 250 × 0.006 = 1.500, shown as "1.50". Unlike the line above, both
            // strings are parsed strictly here, so a non-numeric one throws NumberFormatException.
            val serviceChargeText =
                BigDecimal(amount).multiply(BigDecimal(rate).divide(BigDecimal("100"))).setScale(
                    2,
                    RoundingMode.HALF_UP
                ).toString()
            serviceCharge?.text = serviceChargeText
            val rateText = rate + "%"
            serviceChargeRate?.text = rateText
            splitEditText?.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                setOnTextInputListener(this@Builder)
            }
        }

        /**
         * {@link SplitEditText.OnTextInputListener}
         */
        override fun onTextInputCompleted(text: String?) {
            // The charge comes from the label text set in init, or "" if the label view is absent.
            listener?.inputCompleted(dialog, text, getServiceChargeText())
        }

        override fun onTextInputChanged(text: String?, length: Int) {

        }

        fun setListener(listener: OnListener<out Any>?): Builder {
            this.listener = listener as OnListener<Any>?
            return this
        }

        private fun getServiceChargeText(): String {
            return serviceCharge?.Txt() ?: ""
        }
    }
}
