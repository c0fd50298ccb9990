/*
 * Sends the same confirm-payment request after the update-password dialog completes, putting the
 * password into the form exactly as typed, with no toMd5 step. A successful reply string is
 * toasted and opens the success page with the order amount. A failure is first shown, then handled
 * by its error code.
 */
package com.prisatec.jiuding.ui.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getErrorMsg
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.dialog.UpdatePasswordDialog
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UpdatePasswordListener(
    private val formData: ConfirmOrderActivity.FormData,
    private val activity: ConfirmOrderActivity
) : UpdatePasswordDialog.OnListener {

    override fun onCompleted(dialog: BaseDialog?, password: String) {
        formData.oilGasCardPayPassword = password
        activity.lifecycleScope.launch {
            RxHttp.postJson("/mtl-tms/apiGas/confirmPayment")
                .addAll(JSON.toJSONString(formData))
                .toParser(SubmitOrderResponseParser5())
                .showLoading(activity)
                .onSuccess {
                    activity.toast(it)
                    PayForSuccessActivity.start(activity, activity.getOrderAmount())
                }.onFailure {
                    it.show()
                    when {
                        // Code 927 leaves the user on this screen with only a toast of the
                        // message. Every other code opens the failure page, which here receives no
                        // error message.
                        it.getErrorCode() == 927 -> {
                            activity.toast(it.getErrorMsg())
                        }
                        else -> {
                            PayForFailedActivity.start(activity, activity.getOrderAmount())
                        }
                    }
                }
        }
    }
}
