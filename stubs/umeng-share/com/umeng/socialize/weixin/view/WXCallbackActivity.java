// Stand-in for com.umeng.socialize (Umeng share 7.x, weixin): share host SDK, not served; written from the app's calls.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** 微信回调页的基类。此处没有友盟分享：未被子类处理的请求和响应直接忽略 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Drops the response; Umeng's class forwards it to its handler.
     */
    @Override
    public void onResp(BaseResp resp) {
    }
}
