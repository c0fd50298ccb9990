// Stand-in for com.hjq.widget (AndroidProject template widget module, plus app additions): not served; written from the app's calls.
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置条：左边标题，右边内容，底部分割线。
 * 布局里 android:text 给左边标题，android:hint 给右边提示。
 */
public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;
    private final View mLineView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(15);
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainLayout.setGravity(Gravity.CENTER_VERTICAL);
        mainLayout.setPadding(padding, dp(12), padding, dp(12));

        mLeftView = new TextView(context);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftView.setTextColor(0xFF333333);
        mLeftView.setSingleLine(true);

        mRightView = new TextView(context);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightView.setTextColor(0xFF999999);
        mRightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRightView.setSingleLine(true);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        rightParams.setMarginStart(padding);

        mainLayout.addView(mLeftView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mainLayout.addView(mRightView, rightParams);
        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        mLineView = new View(context);
        mLineView.setBackgroundColor(Color.parseColor("#ECECEC"));
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // 属性数组须按 id 升序：text < hint
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        // Only android:text and android:hint are read; the library bar's own attributes are
        // ignored here, so layouts that set them show empty text.
        mLeftView.setText(array.getText(0));
        mRightView.setHint(array.getText(1));
        array.recycle();
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    public SettingBar setRightTextColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public SettingBar setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
