/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the launching intent to an IWXAPI
 * built with AppConfig.wechatAppId, and that API calls back onReq or onResp on this activity.
 * Requests sent from WeChat forward to HomeActivity. For a mini-program launch response, the JSON
 * paymentStatus is reported to PayListenerUtils as success or error, and every other response type
 * goes to the WXCallbackActivity parent. The activity finishes after each callback.
 */
package com.prisatec.jiuding.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.hjq.toast.Toaster
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.weixin.view.WXCallbackActivity
import org.json.JSONObject
import timber.log.Timber

/**
 *    desc   : 微信回调
 */
class WXEntryActivity: WXCallbackActivity() {

    /**
     * Created in onCreate; onNewIntent uses a safe call, so it does nothing if creation never ran.
     */
    private var api: IWXAPI? = null

    private fun goToGetMsg(){
        val intent = Intent(this, HomeActivity::class.java)
        // Copies the extras of the intent WeChat delivered onto the HomeActivity intent.
        intent.putExtras(this.intent)
        startActivity(intent)
        this.finish()
    }

    private fun goToShowMsg(showReq: ShowMessageFromWX.Req) {
        val wxMsg: WXMediaMessage = showReq.message
        // A message whose media object is not a WXAppExtendObject throws ClassCastException here.
        val obj = wxMsg.mediaObject as WXAppExtendObject
        val msg = StringBuffer()
        msg.append("description: ")
        msg.append(wxMsg.description)
        msg.append("\n")
        msg.append("extInfo: ")
        msg.append(obj.extInfo)
        msg.append("\n")
        msg.append("filePath: ")
        msg.append(obj.filePath)
        // Starts HomeActivity without passing on any of WeChat's extras.
        startActivity(Intent(this, HomeActivity::class.java))
        this.finish()
    }

    private fun showMsg(msg: String){
        Toaster.show(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("WXEntryActivity------>onCreate")
        api = WXAPIFactory.createWXAPI(this, AppConfig.wechatAppId, false)
        try {
            // handleIntent dispatches to onReq or onResp. Exceptions are logged and not rethrown,
            // so the activity stays open with no callback.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            Timber.e("WxEntryActivity onCreate exception message: " + e.message)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.e("WXEntryActivity------>onNewIntent")
        // Replaces the stored intent, so that goToGetMsg copies extras from the newest intent
        // rather than the first one.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq?) {
        Timber.e("WXEntryActivity------>onReq")
        // A null request throws here. Request types other than these two only reach finish().
        when (req!!.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {
                goToGetMsg()
            }
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                goToShowMsg(req as ShowMessageFromWX.Req)
            }
        }
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp?) {
        Timber.e("WXEntryActivity------>onResp")
        // A null response fails this check and is passed to the parent's onResp.
        if (resp?.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProgramResp: WXLaunchMiniProgram.Resp = resp as WXLaunchMiniProgram.Resp
            val extraData: String? = launchMiniProgramResp.extMsg
            Timber.e("=====MINI=======>"+extraData)
            // A null or empty extMsg counts as a failed payment.
            if (TextUtils.isEmpty(extraData)){
                PayListenerUtils.getInstance().addError()
            }else{
                // A non-JSON extMsg throws JSONException. optString returns "" for a missing key,
                // so {"paymentStatus":"1"} succeeds, while {"paymentStatus":"0"} or {} fails.
                val e = JSONObject(extraData)
                val extra: String = e.optString("paymentStatus")
                if (extra == "1"){
                    showMsg("支付成功")
                    PayListenerUtils.getInstance().addSuccess()
                } else{
                    showMsg("支付失败")
                    PayListenerUtils.getInstance().addError()
                }
            }
        }else{
            super.onResp(resp)
        }
        finish()
    }

}
