// Stand-in for com.umeng.analytics (Umeng common/analytics 9.x): statistics host SDK, not on the class path; written from the app's calls.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** 友盟统计。此处不统计：事件不记录也不上报 */
public class MobclickAgent {

    public static void onEventObject(Context context, String eventId, Map<String, ?> map) {
        // 不记录
    }
}
