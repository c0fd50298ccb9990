/*
 * Registers this app with WeChat, using the configured app id, whenever the receiver gets a
 * broadcast.
 */
package com.prisatec.jiuding.pay.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.prisatec.jiuding.other.AppConfig
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AppRegister : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        // 将该app注册到微信
        val iwxApi = WXAPIFactory.createWXAPI(context, null, false)
        // The api was created with a null id, so the id is passed here instead.
        iwxApi.registerApp(AppConfig.wechatAppId)

    }


}
