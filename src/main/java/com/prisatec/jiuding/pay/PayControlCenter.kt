/*
 * Maps a payment type code to one of four payment classes and hands that class the order string.
 * Each call builds a fresh payer around the calling Activity, so payments share no state. A type
 * outside the four constants matches no branch and the call does nothing.
 */
package com.prisatec.jiuding.pay

import android.app.Activity
import com.prisatec.jiuding.pay.ali.AliPay
import com.prisatec.jiuding.pay.mini.MiniPay
import com.prisatec.jiuding.pay.wechat.WeChatPay
import com.prisatec.jiuding.pay.yi.TianYiPay

/**
 * 支付控制中心
 */
class PayControlCenter {
    companion object {
        /**
         * The hex values are only distinct tags compared in pay.
         */
        const val PAY_TYPE_ALI = 0x1001
        const val PAY_TYPE_WECHAT = 0x1002
        const val PAY_TYPE_MINI = 0x1003
        const val PAY_TYPE_YI = 0x1004

        /**
         * 支付
         * @param activity Activity
         * @param orderInfo String  订单信息
         * @param type Int  支付宝、微信、小程序、天翼支付
         */
        fun pay(activity: Activity, orderInfo: String, type: Int) {
            when (type) {
                PAY_TYPE_ALI -> {
                    AliPay(activity).pay(orderInfo)
                }
                PAY_TYPE_WECHAT -> {
                    WeChatPay(activity).pay(orderInfo)
                }
                PAY_TYPE_MINI -> {
                    MiniPay(activity).pay(orderInfo)
                }
                PAY_TYPE_YI -> {
                    TianYiPay(activity).pay(orderInfo)
                }
            }
        }
    }
}
