// Stand-in for com.hjq.widget (AndroidProject template widget module, plus app additions): not served; written from the app's calls.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/** 应用自加的正则输入框（用于输入表单），行为同 RegexEditText。 */
public class RegexInputEditText extends RegexEditText {

    public RegexInputEditText(Context context) {
        this(context, null);
    }

    public RegexInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
