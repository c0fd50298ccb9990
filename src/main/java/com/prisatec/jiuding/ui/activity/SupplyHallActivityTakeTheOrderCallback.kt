/*
 * Handles a launched activity's result: only on RESULT_OK does it run takeTheOrder for the stored
 * order number and dialog. The call runs in the activity's lifecycleScope, so it is cancelled if
 * the activity is destroyed.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import kotlinx.coroutines.launch

private class SupplyHallActivityTakeTheOrderCallback(
    private val activity: SupplyHallActivity,
    private val dialog: BaseDialog,
    private val orderNumber: String
) : BaseActivity.OnActivityCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            activity.lifecycleScope.launch { activity.takeTheOrder(orderNumber, dialog) }
        }
    }
}
