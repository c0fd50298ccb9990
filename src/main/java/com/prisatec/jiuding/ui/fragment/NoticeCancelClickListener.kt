/*
 * Click handler for a notice dialog's close image: it dismisses the dialog, and a null dialog is
 * ignored.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import com.hjq.base.BaseDialog

class NoticeCancelClickListener : BaseDialog.OnClickListener<AppCompatImageView> {
    override fun onClick(dialog: BaseDialog?, view: AppCompatImageView) {
        dialog?.dismiss()
    }

}
