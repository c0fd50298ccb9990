/*
 * Runs as a foreground service that keeps sending location points for one shipping note through
 * LocationOpenApi at timed intervals. onStartCommand reads a ShippingNoteInfo from the
 * "ShippingNoteInfo" extra and starts a HandlerThread whose looper callback calls scheduleUpload.
 * scheduleUpload arms a CountDownTimer; when it finishes, the timer sends the note, and a
 * successful reply re-arms it with the first returned note, so the chain continues only while
 * sends succeed. The uploadTimer field is shared by scheduleUpload and onDestroy. Below Android O
 * the service posts an empty Notification and starts InnerService; from O on it builds a channel
 * and a visible notification.
 */
package com.prisatec.freight.other;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.prisatec.freight.helper.SpUtils;
import com.prisatec.jiuding.R;

import d.k.c.n;

import e.d.a.d.i0;

import java.util.List;

/**
 * desc   : 需要用后台服务进行定时上传定位信息
 */
public class ForegroundService extends Service {
    @d.b.i0
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means nothing can bind, so the service only runs through startService and
        // onStartCommand.
        return null;
    }

    /* 每次通知栏显示都要用到的唯一标识【NOTIFICATION_ID】 */
    public static final int NOTIFICATION_ID = 1;
    /**
     * Holds the single pending countdown. Each scheduleUpload call replaces it and onDestroy
     * cancels it. It is written from whichever thread calls scheduleUpload.
     */
    public CountDownTimer uploadTimer;

    /**
     * 开启前台服务
     */
    @Override
    public void onCreate() {
        super.onCreate();

        Log.i("ForegroundService", "ForegroundService:  前台服务创建了");

        /* 判断Android版本 => 低于8.0不需要适配 */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            /* 构建空的Notifcation【无图标，app名称】 => 隐匿这个通知(传递参数即可：NOTIFICATION_ID) */
            startForeground(NOTIFICATION_ID, new Notification());
            /* 启动相同id的服务内部类(作用把前台服务的那个展示给结束) */
            Intent innerIntent = new Intent(this, ForegroundService.InnerService.class);
            // InnerService calls startForeground with the same NOTIFICATION_ID and then stops
            // itself.
            startService(innerIntent);
        } else {
            /* 获取通知的管理器 => 获取前台服务通知管理器 */
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            /* 必须需要设置通知的渠道 */
            NotificationChannel notificationChannel = new NotificationChannel("channel", "网络货运定位服务", NotificationManager.IMPORTANCE_HIGH);
            /* 设置关闭led */
            notificationChannel.enableLights(false);
            /* 设置关闭震动 */
            notificationChannel.enableVibration(false);
            /* 设置不显示通知角标 */
            notificationChannel.setShowBadge(false);
            /* 把渠道存入到通知的"管理器" */
            notificationManager.createNotificationChannel(notificationChannel);

            /* 构建一个Notification的样式对象 */
            Notification notification = new n.g_2(this, "channel")
                    .g(R.mipmap.ic_launcher)
                    .c("网络货运定位服务")
                    .b("网络货运监管平台要求，需要在运输过程中的特定时间上传定位信息，请勿强制清理应用！")
                    .a();

            // The notification names the "channel" id, which must be created just above before it
            // is posted on Android O and later.
            startForeground(NOTIFICATION_ID, notification);
        }
    }


    /**
     * 结束前台服务
     */
    @Override
    public void onDestroy() {
        // Cancelling here stops any pending onFinish from sending after the service is gone.
        if (uploadTimer != null) {
            uploadTimer.cancel();
            uploadTimer = null;
        }
        /* 停止前台服务--参数：表示是否移除之前显示的通知 */
        stopForeground(true);
        /* 结束服务 */
        stopSelf();
        super.onDestroy();
    }

    /**
     * startService()启动后执行；bindService()不会调用这个方法
     *
     * @param flags   失败重启是否重新发送Intent信息
     * @param startId: 开启服务的id
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A start without a note schedules nothing and leaves any earlier timer running.
        if (null == intent || null == intent.getSerializableExtra("ShippingNoteInfo")) {
            /* 服务如果被系统强制关闭，重新开启，但intent却为null */
            return START_NOT_STICKY;
        } else {
            /* 装回来 */
            final ShippingNoteInfo shippingNote = (ShippingNoteInfo) intent.getSerializableExtra("ShippingNoteInfo");
            // onLooperPrepared runs on the new thread once its Looper exists, so the first timer
            // is created there rather than on the caller's thread.
            new HandlerThread("WorkThread") {
                @Override
                public void onLooperPrepared() {
                    // Each accepted start command re-enters scheduleUpload, which discards the
                    // previous countdown.
                    scheduleUpload(shippingNote);
                }
            }.start();
            /* 服务如果被系统强制关闭，重新开启时重新传入Intent */
            return START_REDELIVER_INTENT;
        }
    }

    /**
     * Stores the note, then counts down getInterval() milliseconds and sends one point. For
     * example, an interval of 300000 sends after five minutes, and the next wait comes from the
     * note the send returns.
     */
    private void scheduleUpload(final ShippingNoteInfo shippingNote) {
        // The latest note is kept under the key "sdk" each time the chain is re-armed.
        SpUtils.put("sdk", shippingNote);

// 中间点上传时间间隔(单位毫秒)
        long interval = shippingNote.getInterval();
        i0.c("间隔时间：", interval);

        // Cancelling first keeps at most one countdown pending, even when a new start command and
        // a success callback overlap.
        if (uploadTimer != null) {
            uploadTimer.cancel();
            uploadTimer = null;
        }

        // The 1000 ms tick is unused because onTick is empty. If the interval is zero or negative,
        // start() calls onFinish at once.
        uploadTimer = new CountDownTimer(interval, 1000l) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                i0.c("中间点上传：");
                // The note that is sent carries only the shipping note number and serial number
                // copied from the scheduled note.
                ShippingNoteInfo info = new ShippingNoteInfo();
                info.setShippingNoteNumber(shippingNote.getShippingNoteNumber());
                info.setSerialNumber(shippingNote.getSerialNumber());

                ShippingNoteInfo[] infos = {info};
                // Sends with the vehicle number and driver name from the scheduled note, an empty
                // third argument and a one-element array.
                LocationOpenApi.send(getApplicationContext(), shippingNote.getVehicleNumber(), shippingNote.getDriverName(),
                        "", infos, new OnSendResultListener() {
                            @Override
                            public void onSuccess(List<ShippingNoteInfo> list) {
                                // An empty success list ends the chain: no new timer is armed.
                                if (list.isEmpty()) {
                                    return;
                                }
                                // The first returned note becomes the next schedule, so its
                                // interval and identifiers drive the following round.
                                scheduleUpload(list.get(0));
                            }

                            @Override
                            public void onFailure(String s, String s1, List<ShippingNoteInfo> list) {
                                // A failure is only logged and nothing is re-armed, so uploads
                                // stop until another start command arrives.
                                i0.c(String.format("监管平台SDK发送错误：ErrorCode%s ErrorMsg%s", s, s1));
                            }
                        });

            }
        };
        // The countdown begins only here; until then the new timer does nothing.
        uploadTimer.start();
    }

    /**
     * 在前台服务里面定义一个内部服务（用于取消前台服务的服务）
     */
    public static class InnerService extends Service {

        /**
         * 前台服务Service创建时调用(用这个内部服务把前台服务的notification给隐藏了)
         */
        @Override
        public void onCreate() {

            // Runs only as the helper started from the pre-Android-O branch of onCreate.
            super.onCreate();
            Log.i("ForegroundService", "ForegroundService: InnerService服务创建了");

            /* 设置隐匿通知 */
            startForeground(NOTIFICATION_ID, new Notification());
            /* 内部服务终止 */
            stopSelf();

        }

        @d.b.i0
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

}
