/*
 * Collects a six-digit wallet payment password from an on-screen number pad, with a title,
 * subtitle, currency symbol and amount. Unlike PayPasswordDialog it keeps no separate list: the
 * PwdEditText's text is the only state, read and rewritten on each key. It shares KEYBOARD_TEXT
 * and UpdatePasswordDialog's keyboard adapter, so both dialogs map positions to keys the same way.
 * The dialog never dismisses itself, so closing after onCompleted or onCancel is up to the
 * listener.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.widget.PwdEditText

/**
 * desc   : 钱包支付密码框（布局 dialog_pay_password）：标题、副标题、金额，数字键盘输入 6 位密码
 */
class PwdDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        BaseAdapter.OnItemClickListener {

        private val titleView: TextView? by lazy { findViewById(R.id.tv_pay_title) }
        private val closeView: ImageView? by lazy { findViewById(R.id.iv_pay_close) }
        private val subTitleView: TextView? by lazy { findViewById(R.id.tv_pay_sub_title) }
        private val rmbSymbolView: TextView? by lazy { findViewById(R.id.tv_rmb_symbol) }
        private val moneyView: TextView? by lazy { findViewById(R.id.tv_pay_money) }
        private val passwordView: PwdEditText? by lazy { findViewById(R.id.pw_pay_view) }
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_pay_list) }

        private val adapter: UpdatePasswordDialog.KeyboardAdapter
        private var listener: OnListener? = null

        init {
            setContentView(R.layout.dialog_pay_password)
            setCancelable(false)
            setOnClickListener(closeView)
            // 只用下方数字键盘输入，不弹系统键盘
            passwordView?.showSoftInputOnFocus = false
            adapter = UpdatePasswordDialog.KeyboardAdapter(getContext())
            adapter.setData(mutableListOf(*PayPasswordDialog.Builder.KEYBOARD_TEXT))
            adapter.setOnItemClickListener(this)
            recyclerView?.adapter = adapter
        }

        fun setTitle(title: CharSequence?): Builder {
            titleView?.text = title
            return this
        }

        fun setSubTitle(subTitle: CharSequence?): Builder {
            subTitleView?.text = subTitle
            return this
        }

        fun setRmbSymbol(symbol: CharSequence?): Builder {
            rmbSymbolView?.text = symbol
            return this
        }

        fun setMoney(money: CharSequence?): Builder {
            moneyView?.text = money
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            if (view === closeView) {
                // 由监听器决定是否关闭
                listener?.onCancel(dialog)
            }
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            // Without the edit text there is nowhere to hold the password, so taps are ignored.
            val editText = passwordView ?: return
            val text = editText.text?.toString() ?: ""
            when (adapter.getItemViewType(position)) {
                UpdatePasswordDialog.KeyboardAdapter.TYPE_NORMAL -> {
                    // Taps are ignored while the field is full, including during the 300 ms before
                    // it clears.
                    if (text.length >= PwdEditText.PASSWORD_COUNT) {
                        return
                    }
                    val password = text + PayPasswordDialog.Builder.KEYBOARD_TEXT[position]
                    editText.setText(password)
                    if (password.length == PwdEditText.PASSWORD_COUNT) {
                        // 先显示满 6 个圆点再回调
                        postDelayed({
                            editText.setText("")
                            listener?.onCompleted(dialog, password)
                        }, 300)
                    }
                }
                UpdatePasswordDialog.KeyboardAdapter.TYPE_DELETE -> if (text.isNotEmpty()) {
                    // dropLast(1) removes the last typed digit; on an empty field this branch does
                    // nothing.
                    editText.setText(text.dropLast(1))
                }
            }
        }
    }

    interface OnListener {

        /**
         * 密码输入完成（对话框不会自动关闭）
         */
        fun onCompleted(dialog: BaseDialog?, password: String)

        /**
         * 点击了关闭（对话框不会自动关闭）
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
