// Stand-in for com.hjq.widget (AndroidProject template widget module, plus app additions): not served; written from the app's calls.
package com.hjq.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/** 密码输入框：默认隐藏密码，有焦点且有内容时末尾显示眼睛图标，点它切换显示/隐藏。 */
public class PasswordEditText extends AppCompatEditText {

    // 不给初始值：父类构造里会回调 onTextChanged
    private boolean mIconShown;
    private Drawable mVisibleIcon;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateIcon();
    }

    private void updateIcon() {
        boolean show = isFocused() && length() > 0;
        if (show == mIconShown) {
            return;
        }
        mIconShown = show;
        if (show && mVisibleIcon == null) {
            // One platform icon serves both states, while the library class shows different icons
            // for a shown and a hidden password.
            mVisibleIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_view);
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], show ? mVisibleIcon : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIconShown && mVisibleIcon != null && event.getAction() == MotionEvent.ACTION_UP) {
            int iconWidth = mVisibleIcon.getIntrinsicWidth() + getCompoundDrawablePadding();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            if (rtl ? x <= getPaddingStart() + iconWidth : x >= getWidth() - getPaddingEnd() - iconWidth) {
                boolean hidden = getTransformationMethod() instanceof PasswordTransformationMethod;
                setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                setSelection(length());
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
