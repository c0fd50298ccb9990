// Stand-in for com.huawei.hms.ml.scan (HMS Scan Kit 2.x): host SDK, not served; written from the app's calls.
package com.huawei.hms.ml.scan;

/** 扫码选项：要识别的码制 */
public class HmsScanAnalyzerOptions {

    public final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int mScanTypes;

        public Creator setHmsScanTypes(int type, int... otherTypes) {
            mScanTypes = type;
            for (int t : otherTypes) {
                mScanTypes |= t;
            }
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mScanTypes);
        }
    }
}
