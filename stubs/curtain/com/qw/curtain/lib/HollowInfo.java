// Stand-in for com.qw.curtain.lib (Curtain 0.0.x): not served; written from the app's calls.
package com.qw.curtain.lib;

import android.graphics.Rect;
import android.view.View;

/** 一个高亮目标：目标视图和它在屏幕上的区域（含留白），供 Shape 作画 */
public class HollowInfo {

    public final View targetView;
    public final Rect targetBound = new Rect();

    public HollowInfo(View targetView) {
        this.targetView = targetView;
    }
}
