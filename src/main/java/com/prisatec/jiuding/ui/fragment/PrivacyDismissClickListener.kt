/*
 * Closes the dialog whichever text view was tapped, and does nothing for a null dialog.
 */
package com.prisatec.jiuding.ui.fragment

import android.widget.TextView
import com.hjq.base.BaseDialog

class PrivacyDismissClickListener : BaseDialog.OnClickListener<TextView> {
    override fun onClick(dialog: BaseDialog?, view: TextView) {
        dialog?.dismiss()
    }
}
