/*
 * Payment outcome callbacks. Each has an empty default body, so implementers override only the
 * ones they need.
 */
package com.prisatec.jiuding.pay.listener

interface PayResultListener {

    //支付成功
    fun onPaySuccess() {

    }

    //支付失败
    fun onPayError() {

    }

    //支付取消
    fun onPayCancel() {

    }
}
