// Stand-in for com.pingan.bank.kyb_sdk (Ping An bank KYB SDK): bank host SDK, not served; written from the app's calls.
package com.pingan.bank.kyb_sdk;

import android.app.Activity;

/** 平安银行开户/收款页面入口。此处没有银行 SDK：不打开页面 */
public class KybSdk {

    public static void startWithYunReceiveMoney(Activity activity, String url) {
        // 不打开银行页面
    }
}
