/*
 * When a dialog is dismissed, finds the browser view in its content and clears and destroys it. A
 * null dialog, null content or missing view skips this step.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.widget.BrowserView

class PrivacyDialogDismissListener : BaseDialog.OnDismissListener {
    override fun onDismiss(dialog: BaseDialog?) {
        dialog?.run {
            contentView?.let { container ->
                container.findViewById<BrowserView?>(R.id.wv_browser_view)?.apply {
                    removeAllViews()
                    destroy()

                }
            }
        }
    }
}
