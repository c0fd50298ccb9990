// Stand-in for com.umeng.message (Umeng push 6.x): push host SDK, not served; written from the app's calls.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.umeng.message.entity.UMessage;

/** 收到推送消息时的处理；getNotification 用消息标题和正文生成通知 */
public class UmengMessageHandler {

    public static final String CHANNEL_ID = "upush_default";

    /**
     * Empty in this stub, so nothing is posted, whereas the SDK's default shows the notification
     * that getNotification builds.
     */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    public Notification getNotification(Context context, UMessage msg) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setAutoCancel(true)
                .build();
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
