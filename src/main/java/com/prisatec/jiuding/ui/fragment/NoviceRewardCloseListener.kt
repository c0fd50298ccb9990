/*
 * Closes the dialog when its ImageView is clicked; the safe call ignores a null dialog.
 */
package com.prisatec.jiuding.ui.fragment

import android.widget.ImageView

import com.hjq.base.BaseDialog

internal class NoviceRewardCloseListener : BaseDialog.OnClickListener<ImageView> {
    override fun onClick(dialog: BaseDialog?, view: ImageView) {
        dialog?.dismiss()
    }
}
