/*
 * Starts a WeChat payment from a JSON order string. If WeChat is installed, a background thread
 * copies the order's fields into a PayReq and sends it through an api bound to the configured app
 * id. Otherwise a toast asks the user to install WeChat. The result method does nothing.
 */
package com.prisatec.jiuding.pay.wechat

import android.app.Activity
import com.hjq.toast.Toaster
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.pay.inteface.IAppPay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

class WeChatPay(val activity: Activity) : IAppPay {


    private val api = WXAPIFactory.createWXAPI(activity, AppConfig.wechatAppId, false)

    override fun pay(orderInfo: String) {
        if (checkWeChatInstall()) {
            Thread(Runnable {
                // The keys are the lowercase names used in the order JSON, and optString returns a
                // default value rather than throwing when a key is missing.
                val jsonObject = JSONObject(orderInfo)
                val request = PayReq()
                request.appId = jsonObject.optString("appid")
                request.partnerId = jsonObject.optString("partnerid")
                request.prepayId = jsonObject.optString("prepayid")
                request.packageValue = jsonObject.optString("package")
                request.nonceStr = jsonObject.optString("noncestr")
                request.timeStamp = jsonObject.optString("timestamp")
                request.sign = jsonObject.optString("sign")
                api.sendReq(request)
            }).start()
        } else {
            Toaster.show("尚未安装微信，请安装微信支付！")
        }
    }

    override fun result() {
    }

    private fun checkWeChatInstall(): Boolean {
        return api.isWXAppInstalled
    }
}
