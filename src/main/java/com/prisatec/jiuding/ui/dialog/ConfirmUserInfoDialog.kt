/*
 * Builds a dialog that cannot be cancelled and collects a name and an ID card number, then hands
 * them to an OnListener. The builder loads the layout in init and registers the close and commit
 * views for clicks. onClick then takes one of two paths. Close dismisses the dialog when
 * autoDismiss is set, then calls onCancel. Commit passes both field texts and the dialog to
 * onCompleted. The setters return the builder, so calls can be chained before the dialog is shown.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick

class ConfirmUserInfoDialog {
    class Builder constructor(context: Context) : BaseDialog.Builder<Builder?>(context) {
        private val closeView: ImageView? by lazy { findViewById(R.id.iv_pay_close) }
        private val commitAudit: ShapeButton? by lazy { findViewById(R.id.sb_commit_audit) }
        private val edtName: EditText? by lazy { findViewById(R.id.tv_safe_phone) }
        private val edtIdCardCardNumber: EditText? by lazy { findViewById(R.id.tv_id_card_number) }

        private var autoDismiss = true
        private var listener: OnListener? = null

        init {
            setContentView(R.layout.confirm_userinfo_dialog)
            // The back key and outside touches cannot close the dialog, so the close icon is the
            // only way to dismiss it from the UI.
            setCancelable(false)
            setOnClickListener(closeView, commitAudit)
        }

        @SingleClick
        override fun onClick(view: View) {
            if (view === closeView) {
                if (autoDismiss) {
                    dismiss()
                }
                listener?.onCancel(dialog)
            } else if (view == commitAudit) {
                // Commit never dismisses, even when autoDismiss is set, so the listener must close
                // the dialog itself.
                listener?.onCompleted(edtName?.text.toString(),edtIdCardCardNumber?.text.toString(),dialog)
            }
        }


        /**
         * 点击 Dialog 后是否自动关闭
         */
        fun setAutoDismiss(dismiss: Boolean): Builder {
            autoDismiss = dismiss
            return this
        }

        /**
         * 设置点击监听
         */
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }
    }

    interface OnListener {

        fun onCompleted(name: String, idCardNumber: String, dialog: BaseDialog?)


        /**
         * This has an empty default, so an implementer only has to write onCompleted.
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
