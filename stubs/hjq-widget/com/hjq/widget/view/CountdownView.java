// Stand-in for com.hjq.widget (AndroidProject template widget module, plus app additions): not served; written from the app's calls.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** 验证码倒计时：start() 后不可点击并按秒显示剩余时间，结束后恢复原文字并重新可点。 */
public class CountdownView extends AppCompatTextView implements Runnable {

    /** 总秒数 */
    protected int mTotalSecond = 60;
    private int mCurrentSecond;
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(this);
        if (mCurrentSecond == 0) {
            mRecordText = getText();
        }
        setEnabled(false);
        mCurrentSecond = mTotalSecond;
        run();
    }

    @Override
    public void run() {
        if (mCurrentSecond <= 0) {
            mCurrentSecond = 0;
            setText(mRecordText);
            setEnabled(true);
            return;
        }
        setText(countdownText(mRecordText, mCurrentSecond));
        mCurrentSecond--;
        postDelayed(this, 1000);
    }

    protected CharSequence countdownText(CharSequence text, int second) {
        return second + " 秒";
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
