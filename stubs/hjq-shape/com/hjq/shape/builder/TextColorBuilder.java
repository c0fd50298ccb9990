// Stand-in for com.hjq.shape (ShapeView 9.x): not served; written from the app's calls.
package com.hjq.shape.builder;

import android.widget.TextView;

/** 文字颜色构建器。 */
public final class TextColorBuilder {

    private final TextView mTextView;
    private Integer mTextColor;

    public TextColorBuilder(TextView textView) {
        mTextView = textView;
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public void intoTextColor() {
        if (mTextColor != null) {
            mTextView.setTextColor(mTextColor);
        }
    }
}
