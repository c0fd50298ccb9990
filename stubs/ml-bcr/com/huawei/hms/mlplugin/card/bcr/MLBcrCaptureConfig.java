// Stand-in for com.huawei.hms.mlplugin.card.bcr (ML Kit bank-card plugin): host SDK, not served; written from the app's calls.
package com.huawei.hms.mlplugin.card.bcr;

/** 识别配置：结果类型和屏幕方向 */
public class MLBcrCaptureConfig {

    public final int resultType;
    public final int orientation;

    private MLBcrCaptureConfig(int resultType, int orientation) {
        this.resultType = resultType;
        this.orientation = orientation;
    }

    public static class Factory {
        private int mResultType;
        private int mOrientation;

        public Factory setResultType(int resultType) {
            mResultType = resultType;
            return this;
        }

        public Factory setOrientation(int orientation) {
            mOrientation = orientation;
            return this;
        }

        public MLBcrCaptureConfig create() {
            return new MLBcrCaptureConfig(mResultType, mOrientation);
        }
    }
}
