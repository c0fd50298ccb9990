/*
 * When a dialog is shown, loads a fixed agreement page into its browser view and starts a
 * ten-second countdown on its agree view. Each view is looked up by id and skipped if it is
 * absent.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog
import com.hjq.widget.view.BlankNoteCountdownView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.widget.BrowserView

class PrivacyDialogShowListener : BaseDialog.OnShowListener {
    override fun onShow(dialog: BaseDialog?) {
        dialog?.run {
            contentView?.let { container ->
                container.findViewById<BrowserView?>(R.id.wv_browser_view)?.apply {
                    loadUrl("https://static.example/agreement/xy.html")

                }
                container.findViewById<BlankNoteCountdownView?>(R.id.bcv_agree)?.apply {
                    setTotalTime(10)
                    start()
                }
            }
        }
    }
}
