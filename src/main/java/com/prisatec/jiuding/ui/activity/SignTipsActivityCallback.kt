/*
 * Calls uploadPoundsInfo(1) on the given LoadingPoundsActivity only when the launched activity
 * returns RESULT_OK. Other result codes and the data are ignored.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.hjq.base.BaseActivity

class SignTipsActivityCallback constructor(
    private val activity: LoadingPoundsActivity,
) : BaseActivity.OnActivityCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) activity.uploadPoundsInfo(1)
    }
}
