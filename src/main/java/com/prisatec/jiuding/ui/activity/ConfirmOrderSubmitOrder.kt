/*
 * Builds an order form from the confirm-order screen's current selections and submits it according
 * to the payment type in the price response. Every branch except "2" and "10" posts the same JSON
 * form to the confirmPayment endpoint, each with its own response parser. The parsed result then
 * goes to the payment centre, a browser page, a toast or a result screen. Types "2" and "10" open
 * a password dialog, and its listener receives the form instead. The activity's station, gun,
 * coupon and price state is read once at the start of submit, so it must be set before the call.
 */
package com.prisatec.jiuding.ui.activity

import com.alibaba.fastjson.JSON
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.pay.PayControlCenter
import com.prisatec.jiuding.ui.dialog.PayPasswordDialog
import com.prisatec.jiuding.ui.dialog.UpdatePasswordDialog
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/** 提交订单并按支付方式去支付 */
suspend fun ConfirmOrderActivity.submitOrderRequest(payMoney: String) = ConfirmOrderSubmitOrder(payMoney, this).submit()

/**
 * Wraps a single submission: the amount to pay and the screen whose selections and navigation it
 * uses.
 */
class ConfirmOrderSubmitOrder(private val payMoney: String, private val activity: ConfirmOrderActivity) {

    suspend fun submit() {
        // When coupons are disabled, the coupon field is sent as an empty string instead of the
        // selected coupon's id.
        val formData = ConfirmOrderActivity.FormData(
            payMoney,
            activity.stationSelectedItem?.id,
            activity.selectedGunNumber,
            activity.stationInfo?.id,
            LoginToken.getUserInfo()?.account,
            if (activity.isCouponEnable) activity.selectedCoupon?.id else "",
            activity.priceResp?.paymentType
        )

        // Unknown or missing payment types do nothing
        when (activity.priceResp?.paymentType) {
            "1" -> {
                // The outcome exposes success, its value and failure handling, and each posting
                // branch below inspects it that way.
                val result = RxHttp.postJson("/mtl-tms/apiGas/confirmPayment")
                    .addAll(JSON.toJSONString(formData))
                    .toAwait(SubmitOrderResponseParser2())
                    .showLoading(activity)
                result.also {
                    if (it.isSuccess) {
                        // Request code 4098 marks this payment type's result; 4099 and 4100 are
                        // used for other types. The confirm screen finishes once payment has been
                        // handed off.
                        PayControlCenter.pay(activity, it.getOrThrow(), 4098)
                        activity.finish()
                    }
                }.onFailure {
                    // On any failed request, the error is shown and the failure screen opens with
                    // the order amount.
                    it.show()
                    PayForFailedActivity.start(activity, activity.getOrderAmount())
                }
            }
            "2" -> {
                // No request is sent here; the dialog's listener gets the prepared form and
                // handles submission after the password is entered.
                run {
                    UpdatePasswordDialog
                        .Builder(activity)
                        .setTitle(activity.getString(R.string.mtl_gas_enter_56_card_password_hint))
                        .setListener(UpdatePasswordListener(formData, activity))
                        .show()
                }
            }
            "3", "5" -> {
                // Types "3" and "5" share one parser and request code 4099.
                val result = RxHttp.postJson("/mtl-tms/apiGas/confirmPayment")
                    .addAll(JSON.toJSONString(formData))
                    .toAwait(SubmitOrderResponseParser3())
                    .showLoading(activity)
                result.also {
                    if (it.isSuccess) {
                        PayControlCenter.pay(activity, it.getOrThrow(), 4099)
                        activity.finish()
                    }
                }.onFailure {
                    it.show()
                    PayForFailedActivity.start(activity, activity.getOrderAmount())
                }
            }
            "4" -> {
                val result = RxHttp.postJson("/mtl-tms/apiGas/confirmPayment")
                    .addAll(JSON.toJSONString(formData))
                    .toAwait(SubmitOrderResponseParser1())
                    .showLoading(activity)
                result.also {
                    if (it.isSuccess) {
                        // The success value is parsed as a JSON object, and only its paymentURL
                        // field is used.
                        val payUrl = JSONObject(it.getOrThrow()).optString("paymentURL")
                        if (payUrl.isNullOrEmpty()) {
                            activity.toast(activity.getString(R.string.mtl_gas_failed_to_payment_hint))
                            // Because also is inline, this return leaves submit itself; the
                            // browser is not opened and the activity stays open.
                            return
                        }
                        BrowserActivity.start(activity, payUrl)
                    }
                }.onFailure {
                    it.show()
                    PayForFailedActivity.start(activity, activity.getOrderAmount())
                }
            }
            "6" -> {
                val result = RxHttp.postJson("/mtl-tms/apiGas/confirmPayment")
                    .addAll(JSON.toJSONString(formData))
                    .toAwait(SubmitOrderResponseParser4())
                    .showLoading(activity)
                result.also {
                    if (it.isSuccess) {
                        // Here the success value is shown directly, followed by the success
                        // screen.
                        it.getOrThrow().show()
                        PayForSuccessActivity.start(activity, activity.getOrderAmount())
                    }
                }.onFailure {
                    it.show()
                    PayForFailedActivity.start(activity, activity.getOrderAmount())
                }
            }
            "8" -> {
                val result = RxHttp.postJson("/mtl-tms/apiGas/confirmPayment")
                    .addAll(JSON.toJSONString(formData))
                    .toAwait(SubmitOrderResponseParser5())
                    .showLoading(activity)
                result.also {
                    if (it.isSuccess) {
                        // The success value is toasted as a message before the success screen
                        // opens.
                        activity.toast(it.getOrThrow())
                        PayForSuccessActivity.start(activity, activity.getOrderAmount())
                    }
                }.onFailure {
                    it.show()
                    PayForFailedActivity.start(activity, activity.getOrderAmount())
                }
            }
            "9" -> {
                val result = RxHttp.postJson("/mtl-tms/apiGas/confirmPayment")
                    .addAll(JSON.toJSONString(formData))
                    .toAwait(SubmitOrderResponseParser6())
                    .showLoading(activity)
                result.also {
                    if (it.isSuccess) {
                        // Unlike the other posting branches, type "9" does not finish the activity
                        // on success or open the failure screen on error.
                        PayControlCenter.pay(activity, it.getOrThrow(), 4100)
                    }
                }.onFailure {
                    it.show()
                }
            }
            "10" -> {
                // The amount is shown with a yuan sign, and the listener receives the form to
                // submit once the wallet password is entered.
                PayPasswordDialog.Builder(activity)
                    .setMoney("￥ ${activity.getOrderAmount()}")
                    .setTitle(activity.getString(R.string.mtl_gas_enter_wallet_pay_password_hint))
                    .setListener(PayPasswordListener(formData, activity))
                    .show()
            }
        }
    }
}
