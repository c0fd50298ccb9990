// Stand-in for com.hjq.shape (ShapeView 9.x): not served; written from the app's calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class ShapeRecyclerView extends RecyclerView {

    public ShapeRecyclerView(Context context) {
        this(context, null);
    }

    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        // Unlike the library, shape attributes are ignored here.
        super(context, attrs);
    }
}
