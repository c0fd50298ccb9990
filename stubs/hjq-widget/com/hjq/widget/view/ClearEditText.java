// Stand-in for com.hjq.widget (AndroidProject template widget module, plus app additions): not served; written from the app's calls.
package com.hjq.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/** 带清除按钮的输入框：有焦点且有内容时在末尾显示清除图标，点它清空内容。 */
public class ClearEditText extends AppCompatEditText {

    // 不给初始值：父类构造里会回调 onTextChanged
    private boolean mIconShown;
    private Drawable mClearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = isFocused() && length() > 0;
        if (show == mIconShown) {
            return;
        }
        mIconShown = show;
        if (show && mClearIcon == null) {
            // Uses a platform icon, while the library class draws its own clear icon.
            mClearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], show ? mClearIcon : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIconShown && mClearIcon != null && event.getAction() == MotionEvent.ACTION_UP) {
            int iconWidth = mClearIcon.getIntrinsicWidth() + getCompoundDrawablePadding();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            if (rtl ? x <= getPaddingStart() + iconWidth : x >= getWidth() - getPaddingEnd() - iconWidth) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
