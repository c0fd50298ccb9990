// Stand-in for com.umeng.message (Umeng push 6.x): push host SDK, not served; written from the app's calls.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 友盟推送。此处连不上推送服务：处理器和设置只记下，不会收到推送；
 * 别名按类型记在本机（每类一个），设置、删除都回调成功，空别名回调失败。通知开关和通知设置页走系统接口。
 */
public class PushAgent {

    private static PushAgent sInstance;

    private final Context mContext;
    private UmengMessageHandler mMessageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler mNotificationClickHandler = new UmengNotificationClickHandler();
    private int mDisplayNotificationNumber;
    private boolean mSmartEnable;
    private final int[] mNoDisturbMode = new int[4];
    /** 别名类型 → 别名 */
    private final ConcurrentHashMap<String, String> mAliases = new ConcurrentHashMap<>();

    private PushAgent(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    /**
     * Empty in this stub, whereas the push SDK's version records the app launch for its start
     * statistics.
     */
    public void onAppStart() {
    }

    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(mContext).areNotificationsEnabled();
    }

    /** 打开本应用的系统通知设置页 */
    public void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public UmengMessageHandler getMessageHandler() {
        return mMessageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        mMessageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return mNotificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mNotificationClickHandler = handler;
    }

    public int getDisplayNotificationNumber() {
        return mDisplayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        mDisplayNotificationNumber = number;
    }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
        mNoDisturbMode[0] = startHour;
        mNoDisturbMode[1] = startMinute;
        mNoDisturbMode[2] = endHour;
        mNoDisturbMode[3] = endMinute;
    }

    public boolean isSmartEnable() {
        return mSmartEnable;
    }

    public void setSmartEnable(boolean smartEnable) {
        mSmartEnable = smartEnable;
    }

    /** 设置别名：该类型原有的别名被换掉 */
    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (alias == null || alias.isEmpty()) {
            callBack.onMessage(false, "别名不能为空");
            return;
        }
        mAliases.put(type, alias);
        // In this stub the callback runs at once on the caller's thread, whereas the SDK answers
        // later, after a round trip to its push server.
        callBack.onMessage(true, "别名设置成功");
    }

    /** 删除别名：该类型记着的正是此别名时忘掉它 */
    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (alias == null || alias.isEmpty()) {
            callBack.onMessage(false, "别名不能为空");
            return;
        }
        mAliases.remove(type, alias);
        callBack.onMessage(true, "别名删除成功");
    }
}
