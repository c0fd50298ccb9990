// Stand-in for com.hjq.toast (Toaster 12.x): not served; written from the app's calls.
package com.hjq.toast;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastInterceptor;
import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

/** 吐司：先 init，再在任意线程 show */
public final class Toaster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    private static IToastInterceptor sInterceptor;
    private static Boolean sDebugMode;

    private Toaster() {}

    public static void init(Application application) {
        init(application, null);
    }

    public static void init(Application application, IToastStyle<?> style) {
        sApplication = application;
        setStyle(style);
    }

    public static boolean isInit() {
        return sApplication != null;
    }

    public static void setStyle(IToastStyle<?> style) {
        sStyle = style != null ? style : new BlackToastStyle();
    }

    public static void setInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    /** 一个不是字符串资源的数字，就把数字本身当文字显示 */
    public static void show(int id) {
        checkInit();
        try {
            show(sApplication.getText(id));
        } catch (Resources.NotFoundException e) {
            show(String.valueOf(id));
        }
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    /** 只在调试模式（默认看应用是否可调试）下显示 */
    public static void debugShow(CharSequence text) {
        checkInit();
        boolean debug = sDebugMode != null ? sDebugMode
                : (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debug) {
            show(text);
        }
    }

    private static void show(ToastParams params) {
        checkInit();
        if (params.text == null || params.text.length() == 0) {
            return;
        }
        if (params.style == null) {
            params.style = sStyle;
        }
        if (params.duration == 0 && params.text.length() > 20) {
            params.duration = Toast.LENGTH_LONG;
        }
        if (sInterceptor != null && sInterceptor.intercept(params)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(params);
        } else {
            HANDLER.post(() -> showNow(params));
        }
    }

    @SuppressWarnings("deprecation")
    private static void showNow(ToastParams params) {
        View view = params.style.createView(sApplication);
        TextView message = view.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(params.text);
        }
        // Every call builds and shows a new Toast and leaves any earlier one on screen until it
        // times out, whereas the library cancels the previous toast before showing the next.
        Toast toast = new Toast(sApplication);
        toast.setView(view);
        toast.setDuration(params.duration);
        toast.setGravity(params.style.getGravity(), params.style.getXOffset(), params.style.getYOffset());
        toast.show();
    }

    private static void checkInit() {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
    }
}
