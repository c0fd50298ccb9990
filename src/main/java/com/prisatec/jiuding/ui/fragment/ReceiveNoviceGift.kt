/*
 * Suspending HomeFragment extension that passes the dialog straight to receiveGift.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog

internal suspend fun HomeFragment.receiveNoviceGift(dialog: BaseDialog) {
    receiveGift(dialog)
}
