// Stand-in for com.hjq.shape (ShapeView 9.x): not served; written from the app's calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        // Unlike the library, shape attributes are ignored here.
        super(context, attrs);
    }
}
