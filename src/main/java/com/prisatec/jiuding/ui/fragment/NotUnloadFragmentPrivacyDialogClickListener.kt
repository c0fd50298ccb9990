/*
 * Dialog click listener that only dismisses the dialog, and does nothing when the dialog is null.
 */
package com.prisatec.jiuding.ui.fragment

import android.widget.TextView
import com.hjq.base.BaseDialog

class NotUnloadFragmentPrivacyDialogClickListener : BaseDialog.OnClickListener<TextView> {
  override fun onClick(dialog: BaseDialog?, view: TextView) {
    dialog?.dismiss()
  }
}
