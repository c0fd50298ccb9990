// Stand-in for com.hjq.widget (AndroidProject template widget module, plus app additions): not served; written from the app's calls.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** 提交按钮：显示成功或失败结果（期间不可点），reset() 恢复原文字并可点。 */
public class SubmitButton extends AppCompatButton {

    private CharSequence mRecordText;
    private final Runnable mResetRunnable = this::reset;

    public SubmitButton(Context context) {
        this(context, null);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showSucceed() {
        showResult("✓");
    }

    public void showError() {
        showResult("✗");
    }

    /** 显示失败，delay 毫秒后自动恢复 */
    public void showError(long delay) {
        showError();
        postDelayed(mResetRunnable, delay);
    }

    public void reset() {
        removeCallbacks(mResetRunnable);
        if (mRecordText != null) {
            setText(mRecordText);
            mRecordText = null;
        }
        setEnabled(true);
    }

    private void showResult(CharSequence mark) {
        removeCallbacks(mResetRunnable);
        if (mRecordText == null) {
            mRecordText = getText();
        }
        // Shows a text mark at once, while the library button plays a progress-to-result
        // animation.
        setText(mark);
        setEnabled(false);
    }
}
