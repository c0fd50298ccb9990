// Stand-in for com.rd (PageIndicatorView 1.x): not served; written from the app's calls.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/** 圆点页码指示器，跟随 ViewPager 的页数和当前页 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mPadding;
    private ViewPager mViewPager;
    private int mCount;
    private int mSelected;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Layout attributes such as piv_radius or piv_selectedColor are not read here, so size and
        // colors are fixed, unlike PageIndicatorView, which takes them from the attrs.
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mPadding = 8 * density;
    }

    public void setViewPager(@Nullable ViewPager pager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = pager;
        mCount = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        mSelected = pager == null ? 0 : pager.getCurrentItem();
        if (pager != null) {
            pager.addOnPageChangeListener(this);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCount == 0 ? 0 : (int) (mCount * 2 * mRadius + (mCount - 1) * mPadding);
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        float cy = getPaddingTop() + mRadius;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(getPaddingLeft() + mRadius + i * (2 * mRadius + mPadding), cy, mRadius, mPaint);
        }
    }
}
