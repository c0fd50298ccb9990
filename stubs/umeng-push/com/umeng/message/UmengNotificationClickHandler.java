// Stand-in for com.umeng.message (Umeng push 6.x): push host SDK, not served; written from the app's calls.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

/** 点击推送通知时的处理；launchApp 默认打开应用的启动页 */
public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void dismissNotification(Context context, UMessage msg) {
    }

    /**
     * Empty in this stub, whereas the SDK's default starts the activity that the message names.
     */
    public void openActivity(Context context, UMessage msg) {
    }
}
