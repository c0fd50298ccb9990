/*
 * VideoView that takes whatever size its parent gives it and consumes every touch, turning each
 * finger lift into a click.
 */
package com.prisatec.jiuding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
    * 调整视频大小以适应其容器
    */
    @Override
    public void onMeasure (final int widthMeasureSpec,final int
    heightMeasureSpec) {
    // A desired size of 0 makes getDefaultSize return the spec size for EXACTLY or AT_MOST and 0
    // for UNSPECIFIED; super is not called, so the view ignores the video's proportions.
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0,
    heightMeasureSpec));
    }

    /**
    * 响应事件
    */
    @Override
    public boolean onTouchEvent ( MotionEvent event) {
        // Returning true for every action keeps the gesture coming to this view, so ACTION_UP
        // arrives and fires any click listener.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
