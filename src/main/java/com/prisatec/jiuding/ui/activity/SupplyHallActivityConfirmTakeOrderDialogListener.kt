/*
 * Provides a click listener for the take-order confirmation dialog that only dismisses it, ignores
 * the clicked view and skips a null dialog.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeTextView

private class SupplyHallActivityConfirmTakeOrderDialogListener :
    BaseDialog.OnClickListener<ShapeTextView> {
    override fun onClick(dialog: BaseDialog?, ignored: ShapeTextView) {
        dialog?.dismiss()
    }
}

internal fun thinkAboutListener(): BaseDialog.OnClickListener<ShapeTextView> = SupplyHallActivityConfirmTakeOrderDialogListener()
