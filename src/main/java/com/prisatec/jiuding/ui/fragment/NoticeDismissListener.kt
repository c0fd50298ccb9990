/*
 * Dismiss handler for a notice dialog. Any dismissal stores the notice id through
 * LoginToken.saveNoticeIds; a null id stores nothing.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.data.NoticeModel
import com.prisatec.jiuding.other.LoginToken

class NoticeDismissListener(private val model: NoticeModel) : BaseDialog.OnDismissListener {
    override fun onDismiss(dialog: BaseDialog?) {
        model.id?.let { LoginToken.saveNoticeIds(it) }
    }
}
