/*
 * When the dialog is shown, this loads a fixed page into the BrowserView and starts the agree
 * countdown. Each step is skipped if its view is absent.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog
import com.hjq.widget.view.BlankNoteCountdownView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.widget.BrowserView

class NotUnloadFragmentPrivacyDialogShowListener: BaseDialog.OnShowListener {
  override fun onShow(dialog: BaseDialog?) {
    dialog?.getContentView()?.let {
      val webView = it.findViewById<BrowserView>(R.id.wv_browser_view)
      // This runs on every show, so reopening the dialog loads the page again.
      webView?.loadUrl("https://cdn.example/xy.html")

      // Start the agree-button countdown at 10
      val bcvAgree = it.findViewById<BlankNoteCountdownView>(R.id.bcv_agree)
      bcvAgree?.let {
        it.setTotalTime(10)
        it.start()
      }
    }
  }
}
