// Stand-in for com.hjq.shape (ShapeView 9.x): not served; written from the app's calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        // Unlike the library, shape attributes are ignored here.
        super(context, attrs);
    }
}
