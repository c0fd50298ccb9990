/*
 * Confirm listener for a MessageDialog. Confirming starts AddPingAnBankCardActivity from the held
 * fragment, and the dialog argument is unused.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.activity.AddPingAnBankCardActivity
import com.prisatec.jiuding.ui.dialog.MessageDialog

public class `HomepageFragment$checkOpenAccountStatus$2$1`(public val fragment: HomepageFragment) : MessageDialog.OnListener {
    public override fun onConfirm(dialog: BaseDialog?) {
        fragment.startActivity(AddPingAnBankCardActivity::class.java)
    }
}
