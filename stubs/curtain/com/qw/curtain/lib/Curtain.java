// Stand-in for com.qw.curtain.lib (Curtain 0.0.x): not served; written from the app's calls.
package com.qw.curtain.lib;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.qw.curtain.lib.shape.Shape;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一页引导：高亮目标（形状、留白，此处只记下，不挖洞）和盖在上面的提示布局。
 * 由 CurtainFlow 以全屏对话框显示。
 */
public class Curtain {

    final FragmentActivity activity;
    final Map<View, Shape> shapes = new LinkedHashMap<>();
    final Map<View, Padding> paddings = new LinkedHashMap<>();
    int topLayoutId;
    boolean cancelBackPressed = true;

    public Curtain(FragmentActivity activity) {
        this.activity = activity;
    }

    public Curtain withShape(View view, Shape shape) {
        shapes.put(view, shape);
        return this;
    }

    public Curtain withPadding(View view, Padding padding) {
        paddings.put(view, padding);
        return this;
    }

    public Curtain setTopView(@LayoutRes int layoutId) {
        topLayoutId = layoutId;
        return this;
    }

    /** 返回键能否关掉这一页 */
    public Curtain setCancelBackPressed(boolean cancelBackPressed) {
        this.cancelBackPressed = cancelBackPressed;
        return this;
    }
}
