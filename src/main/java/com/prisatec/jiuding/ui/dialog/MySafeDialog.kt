/*
 * Asks for an SMS verification code inside the common shell and shows a masked phone number. A
 * click on the countdown view goes to onSendCode rather than resending by itself. The countdown
 * starts at once only when codeSent is true. Confirm requires a non-empty trimmed code before
 * calling onConfirm.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.hjq.base.BaseDialog
import com.hjq.toast.Toaster
import com.hjq.widget.view.CountdownView
import com.prisatec.jiuding.R

/**
 * desc   : 短信验证码确认框（布局 my_safe_dialog）
 *
 * Shows the masked phone number and a code field. The countdown view asks the listener to send
 * the code again (the listener starts the countdown once the code is sent); confirm hands over
 * phone and code.
 *
 * @param phone     接收验证码的手机号
 * @param codeSent  验证码是否刚刚已发送（是则立即开始倒计时）
 */
class MySafeDialog {

    class Builder(context: Context, private val phone: String, codeSent: Boolean) :
        CommonDialog.Builder<Builder>(context) {

        private val phoneView: TextView? by lazy { findViewById(R.id.tv_safe_phone) }
        private val codeView: EditText? by lazy { findViewById(R.id.et_safe_code) }
        private val countdownView: CountdownView? by lazy { findViewById(R.id.cv_safe_countdown) }

        private var listener: OnListener? = null

        init {
            setCustomView(R.layout.my_safe_dialog)
            setTitle("安全验证")
            // 138****1234
            phoneView?.text = if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
            setOnClickListener(countdownView)
            if (codeSent) {
                countdownView?.start()
            }
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            when {
                // The builder does not start the countdown here, so it runs only if the listener
                // calls start.
                view === countdownView -> listener?.onSendCode(dialog, countdownView)
                view === confirmView -> {
                    val code = codeView?.text?.toString()?.trim() ?: ""
                    // An empty code shows a toast and returns before autoDismiss, so the dialog
                    // stays open for another try.
                    if (code.isEmpty()) {
                        Toaster.show("请输入验证码")
                        return
                    }
                    autoDismiss()
                    listener?.onConfirm(dialog, phone, code)
                }
                view === cancelView -> {
                    autoDismiss()
                    listener?.onCancel(dialog)
                }
            }
        }
    }

    interface OnListener {

        /**
         * 点击了确定
         */
        fun onConfirm(dialog: BaseDialog?, phone: String, code: String)

        /**
         * 请求重新发送验证码（发送成功后由调用方开始倒计时）
         */
        fun onSendCode(dialog: BaseDialog?, countdownView: CountdownView?)

        /**
         * 点击了取消
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
