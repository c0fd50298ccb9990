// Stand-in for com.hjq.widget (AndroidProject template widget module, plus app additions): not served; written from the app's calls.
package com.hjq.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;
import java.util.Arrays;
import java.util.regex.Pattern;

/** 正则输入框：设了正则后，输入后的整段文字不匹配就拒绝这次输入（删除总是允许）。 */
public class RegexEditText extends AppCompatEditText {

    private Pattern mPattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 布局不带本库属性，正则只能由代码设置。 */
    public void setInputRegex(String regex) {
        if (mPattern == null) {
            InputFilter[] filters = getFilters();
            InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
            newFilters[filters.length] = this::filterInput;
            setFilters(newFilters);
        }
        mPattern = Pattern.compile(regex);
    }

    private CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (mPattern == null || start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return mPattern.matcher(result).matches() ? null : "";
    }
}
