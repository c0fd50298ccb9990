// Stand-in for com.huawei.hms.mlplugin.card.bcr (ML Kit bank-card plugin): host SDK, not served; written from the app's calls.
package com.huawei.hms.mlplugin.card.bcr;

public class MLBcrCaptureFactory {

    private static final MLBcrCaptureFactory INSTANCE = new MLBcrCaptureFactory();

    public static MLBcrCaptureFactory getInstance() {
        return INSTANCE;
    }

    public MLBcrCapture getBcrCapture(MLBcrCaptureConfig config) {
        return new MLBcrCapture(config);
    }
}
