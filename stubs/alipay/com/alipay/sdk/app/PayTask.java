// Stand-in for com.alipay.sdk.app (Alipay SDK 15.x): payment host SDK, not on the class path here; written from the app's calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** 支付宝收银台。此处没有支付宝：不发起支付，回答支付失败，订单保持未支付 */
public class PayTask {

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /**
     * Both arguments are ignored; the real payV2 runs Alipay's cashier with the order info.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "未安装支付宝，支付未完成");
        result.put("result", "");
        return result;
    }
}
