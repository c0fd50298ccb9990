/*
 * Dialog button listener whose only effect is closing the dialog; a null dialog is ignored.
 */
package com.prisatec.jiuding.ui.fragment

import android.widget.Button
import com.hjq.base.BaseDialog

class TipsDialogClickListener : BaseDialog.OnClickListener<Button> {
    override fun onClick(dialog: BaseDialog?, view: Button) {
        dialog?.dismiss()
    }
}
