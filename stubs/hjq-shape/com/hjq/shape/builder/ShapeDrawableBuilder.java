// Stand-in for com.hjq.shape (ShapeView 9.x): not served; written from the app's calls.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** 背景构建器：把填充色、渐变色、边框色写到 View 的 GradientDrawable 背景上。 */
public final class ShapeDrawableBuilder {

    private final View mView;
    private Integer mSolidColor;
    private int[] mGradientColors;
    private int mGradientType = GradientDrawable.LINEAR_GRADIENT;
    private Integer mStrokeColor;

    public ShapeDrawableBuilder(View view) {
        mView = view;
        // 布局给的纯色背景即填充色，清掉渐变色后回到它
        if (view.getBackground() instanceof ColorDrawable) {
            mSolidColor = ((ColorDrawable) view.getBackground()).getColor();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        return setSolidGradientColors(new int[]{startColor, endColor});
    }

    public ShapeDrawableBuilder setSolidGradientColors(int[] colors) {
        mGradientColors = colors;
        return this;
    }

    /** 0 线性, 1 径向, 2 扫描（同 GradientDrawable 的常量） */
    public ShapeDrawableBuilder setSolidGradientType(int type) {
        mGradientType = type;
        return this;
    }

    public ShapeDrawableBuilder clearSolidGradientColors() {
        mGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    /** 背景已是 GradientDrawable（如布局里的 shape）时复制它，沿用圆角等，否则新建一个。 */
    public void intoBackground() {
        Drawable background = mView.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.getConstantState().newDrawable().mutate() : new GradientDrawable();
        if (mGradientColors != null) {
            drawable.setGradientType(mGradientType);
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(mGradientColors);
        } else if (mSolidColor != null) {
            drawable.setColor(mSolidColor);
        }
        if (mStrokeColor != null) {
            float density = mView.getResources().getDisplayMetrics().density;
            // The stroke width is fixed at the screen density rounded, at least 1 px (for example
            // 3 px at density 2.75), whereas the library draws the stroke width the caller
            // configures.
            drawable.setStroke(Math.max(1, Math.round(density)), mStrokeColor);
        }
        mView.setBackground(drawable);
        mView.invalidate();
    }
}
