/*
 * Opens a WeChat mini program from a JSON order string, or shows a toast if WeChat is not
 * installed. Each instance creates its own IWXAPI with the configured app id. pay parses the JSON
 * and sends the launch request on a new thread.
 */
package com.prisatec.jiuding.pay.mini

import android.app.Activity
import com.hjq.toast.Toaster
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.pay.inteface.IAppPay
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

class MiniPay(val context: Activity) : IAppPay {
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, AppConfig.wechatAppId,false)

    //判断微信支付相关
    private fun checkWeChatInstall(): Boolean {
        return api.isWXAppInstalled
    }

    override fun pay(orderInfo: String) {
        if (checkWeChatInstall()) {
            Thread {
                // A malformed orderInfo throws JSONException on the worker thread, not in the
                // caller of pay.
                val jsonObject = JSONObject(orderInfo)
                val req = WXLaunchMiniProgram.Req()
                // optString gives an empty string for a missing key.
                req.userName = jsonObject.optString("oldId")
                req.path = jsonObject.optString("jumpUrl")
                //0为正式版 2为预览版
                req.miniprogramType = if (jsonObject.optString("type") == "0")0 else 2
                api.sendReq(req)
            }.start()
        } else {
            Toaster.show("尚未安装微信，请安装微信支付！")
        }
    }

    /**
     * No result query is made for mini program launches.
     */
    override fun result() {

    }
}
