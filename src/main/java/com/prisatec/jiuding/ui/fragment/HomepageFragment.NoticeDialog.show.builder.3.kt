/*
 * Runs however the notice dialog is dismissed and saves the notice id through
 * LoginToken.saveNoticeIds. A null id saves nothing.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.data.NoticeModel
import com.prisatec.jiuding.other.LoginToken

public class `HomepageFragment$NoticeDialog$show$builder$3`(public val model: NoticeModel) : BaseDialog.OnDismissListener {
    public override fun onDismiss(dialog: BaseDialog?) {
        model.id?.let { LoginToken.saveNoticeIds(it) }
    }
}
