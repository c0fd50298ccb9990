// Stand-in for com.qw.curtain.lib (Curtain 0.0.x): not served; written from the app's calls.
package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.qw.curtain.lib.HollowInfo;

/** 高亮区域的形状 */
public interface Shape {
    void drawShape(Canvas canvas, Paint paint, HollowInfo info);
}
