/*
 * Submits a fuel-card payment once the pay password is entered. The password goes into the shared
 * order form, and the whole form is posted as JSON to the confirm-payment endpoint. The reply then
 * opens the success or failure page, each given the activity's order amount.
 */
package com.prisatec.jiuding.ui.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.other.http.getErrorMsg
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.toMd5
import com.prisatec.jiuding.ui.dialog.PayPasswordDialog
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PayPasswordListener(private val formData: ConfirmOrderActivity.FormData, private val activity: ConfirmOrderActivity) : PayPasswordDialog.OnListener {

    override fun onCompleted(dialog: BaseDialog?, password: String) {
        // The password is set before the form is serialised, so it travels in the same JSON body
        // as the other fields, after the toMd5 step.
        formData.oilGasCardPayPassword = password.toMd5()
        activity.lifecycleScope.launch {
            RxHttp.postJson("/mtl-tms/apiGas/confirmPayment")
                .addAll(JSON.toJSONString(formData))
                .toParser(SubmitOrderResponseParser1())
                .showLoading(activity)
                .onSuccess {
                    it.show()
                    PayForSuccessActivity.start(activity, activity.getOrderAmount())
                }.onFailure {
                    it.show()
                    // Unlike the success page, the failure page also receives the error message
                    // taken from the throwable.
                    PayForFailedActivity.start(activity, activity.getOrderAmount(), it.getErrorMsg())
                }
        }
    }
}
