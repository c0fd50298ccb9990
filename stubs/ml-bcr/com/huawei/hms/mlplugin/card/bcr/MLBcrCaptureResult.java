// Stand-in for com.huawei.hms.mlplugin.card.bcr (ML Kit bank-card plugin): host SDK, not served; written from the app's calls.
package com.huawei.hms.mlplugin.card.bcr;

/** 银行卡识别结果 */
public class MLBcrCaptureResult {

    private final String number;

    public MLBcrCaptureResult(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
