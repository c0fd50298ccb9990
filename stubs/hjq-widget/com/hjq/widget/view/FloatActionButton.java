// Stand-in for com.hjq.widget (AndroidProject template widget module, plus app additions): not served; written from the app's calls.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class FloatActionButton extends AppCompatImageView {

    public FloatActionButton(Context context) {
        this(context, null);
    }

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 显示（缩放进入） */
    public void show() {
        setVisibility(VISIBLE);
        animate().cancel();
        animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }

    /** 隐藏（缩放退出） */
    public void hide() {
        animate().cancel();
        animate().scaleX(0f).scaleY(0f).setDuration(150).start();
    }
}
