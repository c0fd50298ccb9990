/*
 * Fills the common shell with a single message text view and turns the confirm and cancel buttons
 * into onConfirm and onCancel callbacks. setMessage sets the text and, for styled text, enables
 * taps on its links. Dismissal follows the shell's auto-dismiss setting.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R

/**
 * desc   : 消息对话框（标题、一段消息、取消和确定）
 */
class MessageDialog {

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        /** message_dialog 的根就是消息 TextView */
        private val messageView: TextView? by lazy { customView as? TextView }

        private var listener: OnListener? = null

        init {
            setCustomView(R.layout.message_dialog)
        }

        fun setMessage(@StringRes id: Int): Builder {
            return setMessage(getString(id))
        }

        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            // Clickable spans (agreement links) need a movement method to receive taps.
            if (text is Spanned) {
                messageView?.movementMethod = LinkMovementMethod.getInstance()
            }
            return this
        }

        fun setMessage(text: CharSequence?, gravity: Int): Builder {
            // This delegates to setMessage, so styled text still gets the movement method before
            // the gravity is applied.
            setMessage(text)
            messageView?.gravity = gravity
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            if (view === confirmView) {
                // In both branches dismissal is requested before the callback, so a listener that
                // shows another dialog does so after this one is told to close.
                autoDismiss()
                listener?.onConfirm(dialog)
            } else if (view === cancelView) {
                autoDismiss()
                listener?.onCancel(dialog)
            }
        }
    }

    interface OnListener {

        /**
         * 点击确定时回调
         */
        fun onConfirm(dialog: BaseDialog?)

        /**
         * 点击取消时回调
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
