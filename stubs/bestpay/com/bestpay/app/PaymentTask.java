// Stand-in for com.bestpay.app (BestPay/翼支付 SDK): payment host SDK, not served; written from the app's calls.
package com.bestpay.app;

import android.content.Context;

/** 翼支付收银台。此处没有翼支付：不发起支付，订单保持未支付 */
public class PaymentTask {

    private final Context mContext;

    public PaymentTask(Context context) {
        mContext = context;
    }

    public void pay(String order, String license) {
        // 不拉起翼支付，也不回调支付成功
    }
}
