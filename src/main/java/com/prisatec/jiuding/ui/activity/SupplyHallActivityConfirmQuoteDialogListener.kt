/*
 * Provides the quote dialog's cancel click listener, which only dismisses the dialog and does
 * nothing when the dialog is null.
 */
package com.prisatec.jiuding.ui.activity

import android.widget.Button
import com.hjq.base.BaseDialog

private class SupplyHallActivityConfirmQuoteDialogListener : BaseDialog.OnClickListener<Button> {
    override fun onClick(dialog: BaseDialog?, button: Button) {
        dialog?.dismiss()
    }
}

internal fun quoteCancelListener(): BaseDialog.OnClickListener<Button> = SupplyHallActivityConfirmQuoteDialogListener()
