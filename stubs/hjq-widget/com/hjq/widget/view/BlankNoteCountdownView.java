// Stand-in for com.hjq.widget (AndroidProject template widget module, plus app additions): not served; written from the app's calls.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/** 白条协议“同意”按钮：倒计时期间不可点，文字后显示剩余秒数。 */
public class BlankNoteCountdownView extends CountdownView {

    public BlankNoteCountdownView(Context context) {
        this(context, null);
    }

    public BlankNoteCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 倒计时总秒数 */
    public void setTotalTime(int second) {
        mTotalSecond = second;
    }

    @Override
    protected CharSequence countdownText(CharSequence text, int second) {
        return text + "（" + second + "s）";
    }
}
