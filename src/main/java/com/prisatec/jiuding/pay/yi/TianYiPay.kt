/*
 * Starts a Bestpay payment. If the client package is found, a background thread parses the order
 * JSON into a map and passes its result and license strings to PaymentTask. Otherwise a toast asks
 * the user to install the client.
 */
package com.prisatec.jiuding.pay.yi

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.bestpay.app.PaymentTask
import com.hjq.toast.Toaster
import com.prisatec.jiuding.pay.inteface.IAppPay

class TianYiPay(val context: Activity) : IAppPay {

    override fun pay(orderInfo: String) {
        if (checkTianYiInstall()) {
            Thread(Runnable {
                val obj = JSON.parseObject(orderInfo, MutableMap::class.java)
                // A null or empty parse ends the thread silently, with no payment and no message
                // to the user.
                if (null == obj || obj.isEmpty()) {
                    return@Runnable
                }
                val result: String = obj["result"] as String
                val license: String = obj["license"] as String
                val bestpayTask = PaymentTask(context)
                bestpayTask.pay(result, license)
            }).start()
        } else {
            Toaster.show("尚未安装翼支付，请安装翼支付！")
        }
    }

    override fun result() {
    }

    private fun checkTianYiInstall(): Boolean {
        // getPackageInfo throws when the package is absent, so any exception is read as not
        // installed.
        return try {
            context.packageManager.getPackageInfo("com.chinatelecom.bestpayclient", 0)
            true
        } catch (e: Exception) {
            false
        }
    }
}
