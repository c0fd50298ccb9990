/*
 * Releases the tips dialog's web view on dismiss, removing its child views before destroying it.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.widget.BrowserView

class BlankNoteTipsDismissListener : BaseDialog.OnDismissListener {
    override fun onDismiss(dialog: BaseDialog?) {
        // A dialog without a content view is ignored.
        val dialogView = dialog?.contentView ?: return
        // 释放 webview
        val webview = dialogView.findViewById<BrowserView>(R.id.wv_browser_view)
        webview?.removeAllViews()
        webview?.destroy()
    }
}
