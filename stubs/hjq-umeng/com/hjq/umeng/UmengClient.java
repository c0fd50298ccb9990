// Stand-in for com.hjq.umeng (AndroidProject umeng module + app additions): not served; written from the app's calls. Plain stand-in: no Umeng SDK here, so statistics do nothing and sharing reports an error.
package com.hjq.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** 友盟统计、推送别名和分享的入口 */
public final class UmengClient {

    private static final String TAG = "UmengClient";

    private static boolean sDebug;

    private UmengClient() {}

    public static void init(Application application, boolean debug) {
        // Only the debug flag is kept here; the real client initializes the Umeng SDK in this
        // call.
        sDebug = debug;
    }

    /** 账号登录（统计用） */
    public static void signIn(String userId) {
        if (sDebug) {
            Log.d(TAG, "signIn " + userId);
        }
    }

    /** 账号退出（统计用） */
    public static void signOut() {
        if (sDebug) {
            Log.d(TAG, "signOut");
        }
    }

    /** 分享：没有友盟 SDK，直接报错回调；content 为要分享的内容（如 UMWeb） */
    public static void share(Activity activity, Platform platform, Object content, UmengShare.OnShareListener listener) {
        if (listener != null) {
            listener.onError(platform, new UnsupportedOperationException("当前版本不支持分享"));
        }
    }

    /** 分享、登录页面的返回结果 */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}

    /** 进程退出前保存统计数据 */
    public static void onKillProcess(Context context) {}
}
