// Stand-in for com.lxj.xpopup (XPopup 2.x): not served; written from the app's calls.
package com.lxj.xpopup.impl

import android.app.AlertDialog
import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/** 确认弹窗：标题、内容、取消和确定按钮，以系统对话框显示 */
class ConfirmPopupView(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelBtnText: CharSequence?,
    private val confirmBtnText: CharSequence?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean
) : BasePopupView(context) {

    private var dialog: AlertDialog? = null

    override fun show(): BasePopupView {
        val builder = AlertDialog.Builder(context)
            .setMessage(content)
            .setPositiveButton(if (confirmBtnText.isNullOrEmpty()) "确定" else confirmBtnText) { _, _ ->
                confirmListener?.onConfirm()
            }
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        if (!isHideCancel) {
            builder.setNegativeButton(if (cancelBtnText.isNullOrEmpty()) "取消" else cancelBtnText) { _, _ ->
                cancelListener?.onCancel()
            }
        }
        // Each show() call opens a new dialog, and dismiss() reaches only the latest one, whereas
        // XPopup ignores show() on a popup that is already showing.
        dialog = builder.show()
        return this
    }

    override fun dismiss() {
        dialog?.dismiss()
    }
}
