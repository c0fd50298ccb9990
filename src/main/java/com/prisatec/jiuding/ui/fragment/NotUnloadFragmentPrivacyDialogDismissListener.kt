/*
 * When the dialog closes, this finds the BrowserView in its content view, removes that view's
 * children, then destroys it. A missing dialog, content view or browser skips the step.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.widget.BrowserView

class NotUnloadFragmentPrivacyDialogDismissListener: BaseDialog.OnDismissListener {

  override fun onDismiss(dialog: BaseDialog?) {
    dialog?.getContentView()?.let {
      val browserView = it.findViewById<BrowserView?>(R.id.wv_browser_view)
      browserView?.let {
        it.removeAllViews()
        it.destroy()
      }
    }
  }
}
