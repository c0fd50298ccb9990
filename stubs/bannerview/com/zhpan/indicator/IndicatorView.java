// Stand-in for com.zhpan.indicator (ViewPagerIndicator 2.x): not served; written from the app's calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** 轮播指示器：每页一个圆角条，当前页用选中宽度和颜色 */
public class IndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mPageSize;
    private int mCurrent;
    private int mNormalColor = Color.parseColor("#8C6C6D72");
    private int mCheckedColor = Color.WHITE;
    private float mNormalWidth;
    private float mCheckedWidth;
    private float mGap;
    private float mHeight;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mNormalWidth = 8 * density;
        mCheckedWidth = 8 * density;
        mGap = 8 * density;
        mHeight = 8 * density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderGap(float gap) {
        mGap = gap;
        requestLayout();
    }

    public void setSliderHeight(float height) {
        mHeight = height;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        if (mCurrent >= pageSize) {
            mCurrent = 0;
        }
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mPageSize == 0 ? 0
                : (int) ((mPageSize - 1) * (mNormalWidth + mGap) + mCheckedWidth);
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                (int) mHeight + getPaddingTop() + getPaddingBottom());
    }

    /**
     * ViewPagerIndicator can draw circles, dashes or rounded bars, and can animate between pages
     * in smooth, worm, scale or color slide modes using scroll offsets. This stub always draws
     * rounded bars and moves the checked bar only when onPageSelected runs.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < mPageSize; i++) {
            boolean checked = i == mCurrent;
            float w = checked ? mCheckedWidth : mNormalWidth;
            mPaint.setColor(checked ? mCheckedColor : mNormalColor);
            mRect.set(x, top, x + w, top + mHeight);
            canvas.drawRoundRect(mRect, mHeight / 2, mHeight / 2, mPaint);
            x += w + mGap;
        }
    }
}
