// Stand-in for com.huawei.hms.mlplugin.card.bcr (ML Kit bank-card plugin): host SDK, not served; written from the app's calls.
package com.huawei.hms.mlplugin.card.bcr;

import android.content.Context;
import android.graphics.Bitmap;

/** 银行卡拍照识别。此处没有 HMS 和相机：采集直接回调 onCanceled */
public class MLBcrCapture {

    public interface Callback {
        void onSuccess(MLBcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }

    private final MLBcrCaptureConfig mConfig;

    MLBcrCapture(MLBcrCaptureConfig config) {
        mConfig = config;
    }

    public void captureFrame(Context context, Callback callback) {
        callback.onCanceled();
    }
}
