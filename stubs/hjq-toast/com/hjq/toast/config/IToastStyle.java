// Stand-in for com.hjq.toast (Toaster 12.x): not served; written from the app's calls.
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** 吐司样式：建出显示用的 View（其中 id 为 android.R.id.message 的 TextView 放文字） */
public interface IToastStyle<V extends View> {

    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
