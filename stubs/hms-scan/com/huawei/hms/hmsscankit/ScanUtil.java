// Stand-in for com.huawei.hms.hmsscankit (HMS Scan Kit 2.x): host SDK, not served; written from the app's calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/** 扫码入口。此处没有 HMS 和相机：不打开扫码页，调用方收不到结果 */
public class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return SUCCESS;
    }
}
