/*
 * Receives WeChat Pay results as a plain Activity that implements IWXAPIEventHandler. Each
 * incoming intent goes through IWXAPI.handleIntent, which calls onReq or onResp. Requests forward
 * to HomeActivity the same way as in WXEntryActivity. For a pay response, the errCode is shown as
 * a toast and mapped onto PayListenerUtils success, cancel or error. The activity finishes after
 * every callback.
 */
package com.prisatec.jiuding.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.hjq.toast.Toaster
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import rxhttp.wrapper.utils.LogUtil

/**
 *    desc   : 微信支付回调
 */
class WXPayEntryActivity: Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    private fun goToGetMsg(){
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtras(this.intent)
        startActivity(intent)
        this.finish()
    }

    private fun goToShowMsg(showReq: ShowMessageFromWX.Req) {
        val wxMsg: WXMediaMessage = showReq.message
        // Throws ClassCastException when the message's media object is not a WXAppExtendObject.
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
        // HomeActivity is started without WeChat's extras.
        startActivity(Intent(this, HomeActivity::class.java))
        this.finish()
    }

    private fun showMsg(msg: String){
        Toaster.show(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.log("WXPayEntryActivity------>onCreate")
        api = WXAPIFactory.createWXAPI(this, AppConfig.wechatAppId, false)
        try {
            // Exceptions are swallowed without logging, so no callback runs and the activity stays
            // open.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtil.log("WXPayEntryActivity------>onNewIntent")
        // Stores the new intent so later reads of this.intent see it.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq?) {
        LogUtil.log("WXPayEntryActivity------>onReq")
        // A null request throws here. Other request types fall through to finish().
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
        LogUtil.log("WXPayEntryActivity------>onResp")
        // The cast runs before the type check, so every response reaching here must be a PayResp
        // or a ClassCastException is thrown.
        val wxresp: PayResp = resp as PayResp
        val extraData: String? = wxresp.extData
        if (wxresp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Error codes other than these three match no branch, so no listener is notified, yet
            // the activity still finishes.
            when (wxresp.errCode) {
                BaseResp.ErrCode.ERR_OK -> { // 0 正常返回
                    showMsg("支付成功")
                    PayListenerUtils.getInstance().addSuccess()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> { // -2 用户取消
                    showMsg("取消支付")
                    PayListenerUtils.getInstance().addCancel()
                }
                BaseResp.ErrCode.ERR_COMM -> { // -1 错误返回
                    showMsg("支付失败")
                    PayListenerUtils.getInstance().addError()
                }
            }
        }
        finish()
    }

}
