// Stand-in for com.hjq.widget (AndroidProject template widget module, plus app additions): not served; written from the app's calls.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Draws plain text, not the library's slanted corner label.
 */
public class SlantedTextView extends AppCompatTextView {

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
