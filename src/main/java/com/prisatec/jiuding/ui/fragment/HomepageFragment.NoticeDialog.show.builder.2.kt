/*
 * Handler for the notice dialog's other image view. It only dismisses the dialog, and does nothing
 * when dialog is null.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import com.hjq.base.BaseDialog

public class `HomepageFragment$NoticeDialog$show$builder$2` : BaseDialog.OnClickListener<AppCompatImageView> {
    public override fun onClick(dialog: BaseDialog?, view: AppCompatImageView) {
        dialog?.dismiss()
    }
}
