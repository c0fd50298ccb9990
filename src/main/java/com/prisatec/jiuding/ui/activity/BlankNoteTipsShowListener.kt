/*
 * When the tips dialog is shown, loads a fixed page into its web view and starts a countdown of 10
 * on its agree view. Either view is skipped if the layout lacks it.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.hjq.widget.view.BlankNoteCountdownView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.widget.BrowserView

class BlankNoteTipsShowListener : BaseDialog.OnShowListener {

    override fun onShow(dialog: BaseDialog?) {
        val dialogView = dialog?.contentView ?: return
        // 设置webview加载网页链接
        val webview = dialogView.findViewById<BrowserView>(R.id.wv_browser_view)
        webview?.loadUrl("https://img.example/docs/xy.html")
        // 开始 10 秒倒计时
        val blankNoteCountdownView = dialogView.findViewById<BlankNoteCountdownView>(R.id.bcv_agree)
        // The total is set before start, so the countdown begins from 10.
        blankNoteCountdownView?.setTotalTime(10)
        blankNoteCountdownView?.start()
    }
}
