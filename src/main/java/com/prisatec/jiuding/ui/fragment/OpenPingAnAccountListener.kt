/*
 * Confirm handler for a MessageDialog in HomeFragment. On confirm it opens
 * AddPingAnBankCardActivity from that fragment, and it does not dismiss the dialog itself.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.activity.AddPingAnBankCardActivity
import com.prisatec.jiuding.ui.dialog.MessageDialog

class OpenPingAnAccountListener(private val fragment: HomeFragment) :
    MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog?) {
        fragment.startActivity(AddPingAnBankCardActivity::class.java)
    }
}
