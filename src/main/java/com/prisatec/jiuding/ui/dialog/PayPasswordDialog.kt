/*
 * Collects a six-digit payment password from an on-screen number pad, with a title, subtitle and
 * amount shown above. Digits build up in recordList, and the PasswordView only mirrors its length
 * as filled dots. Key types come from UpdatePasswordDialog's keyboard adapter, and KEYBOARD_TEXT,
 * also read by PwdDialog, supplies the characters by position. Once the count is reached, the
 * password is captured, the list is cleared, and the result arrives 300 ms later so the full row
 * of dots shows first. The dialog is set non-cancelable, which leaves the close icon as the way
 * out.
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
import com.prisatec.jiuding.widget.PasswordView
import java.util.LinkedList

/**
 * desc   : 支付密码框（布局 pay_password_dialog）：显示金额，用数字键盘输入 6 位密码
 */
class PayPasswordDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        BaseAdapter.OnItemClickListener {

        private val titleView: TextView? by lazy { findViewById(R.id.tv_pay_title) }
        private val closeView: ImageView? by lazy { findViewById(R.id.iv_pay_close) }
        private val subTitleView: TextView? by lazy { findViewById(R.id.tv_pay_sub_title) }
        private val moneyView: TextView? by lazy { findViewById(R.id.tv_pay_money) }
        private val passwordView: PasswordView? by lazy { findViewById(R.id.pw_pay_view) }
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_pay_list) }

        private val adapter: UpdatePasswordDialog.KeyboardAdapter
        private var listener: OnListener? = null
        private var autoDismiss = true
        /**
         * Holds the entered characters in order. Its size never exceeds
         * PasswordView.PASSWORD_COUNT because additions stop at the limit.
         */
        private val recordList = LinkedList<String>()

        init {
            setContentView(R.layout.pay_password_dialog)
            setCancelable(false)
            setOnClickListener(closeView)
            adapter = UpdatePasswordDialog.KeyboardAdapter(getContext())
            // The spread copies the shared array into a new list, so the adapter never writes into
            // KEYBOARD_TEXT.
            adapter.setData(mutableListOf(*KEYBOARD_TEXT))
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

        fun setMoney(money: CharSequence?): Builder {
            moneyView?.text = money
            return this
        }

        fun setAutoDismiss(dismiss: Boolean): Builder {
            autoDismiss = dismiss
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            if (view === closeView) {
                if (autoDismiss) {
                    dismiss()
                }
                listener?.onCancel(dialog)
            }
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            when (adapter.getItemViewType(position)) {
                UpdatePasswordDialog.KeyboardAdapter.TYPE_NORMAL -> {
                    if (recordList.size < PasswordView.PASSWORD_COUNT) {
                        // The position indexes KEYBOARD_TEXT directly, so the pad's item order
                        // must match the array.
                        recordList.add(KEYBOARD_TEXT[position])
                    }
                    if (recordList.size == PasswordView.PASSWORD_COUNT) {
                        // 先显示满 6 个圆点再回调
                        val password = recordList.joinToString("")
                        // Clearing before the delay means taps during the 300 ms start a new
                        // password instead of extending the full one; the captured string is
                        // unaffected.
                        recordList.clear()
                        postDelayed({
                            if (autoDismiss) {
                                dismiss()
                            }
                            passwordView?.setPassWordLength(0)
                            listener?.onCompleted(dialog, password)
                        }, 300)
                        passwordView?.setPassWordLength(PasswordView.PASSWORD_COUNT)
                        // Returning skips the length sync below, which would otherwise show zero
                        // dots right after the clear.
                        return
                    }
                }
                UpdatePasswordDialog.KeyboardAdapter.TYPE_DELETE -> if (recordList.isNotEmpty()) {
                    recordList.removeLast()
                }
            }
            // This runs after every other key, including taps that added nothing, so the dots
            // always equal recordList.size.
            passwordView?.setPassWordLength(recordList.size)
        }

        companion object {
            /** 3 列 4 行：下标 9 为空白键，11 为删除键 */
            internal val KEYBOARD_TEXT = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "x")
        }
    }

    interface OnListener {

        /**
         * 密码输入完成
         */
        fun onCompleted(dialog: BaseDialog?, password: String)

        /**
         * 关闭了对话框
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
