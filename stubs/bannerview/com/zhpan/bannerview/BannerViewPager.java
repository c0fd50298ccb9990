// Stand-in for com.zhpan.bannerview (BannerViewPager 3.x): not served; written from the app's calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/** 基于 ViewPager2 的轮播：可自动翻页，页面变化时同步外部指示器 */
public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private IndicatorView mIndicatorView;
    private OnPageClickListener mOnPageClickListener;
    private Lifecycle mLifecycle;
    private boolean mAutoPlay;
    private boolean mLooping;
    private final int mInterval = 3000;
    private int mScrollDuration;
    private int mIndicatorGravity;
    private int mIndicatorStyle;
    private int mIndicatorSlideMode;
    private int mNormalColor = 0x8C6C6D72;
    private int mCheckedColor = 0xFFFFFFFF;
    private int mNormalWidth = -1;
    private int mCheckedWidth = -1;
    private int mSliderGap = -1;
    private int mSliderRadius = -1;
    private final int[] mIndicatorMargin = new int[4];

    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // After the last page this smooth-scrolls back across every page to page 0, while
                // the library, with looping on, scrolls forward onto a copy of the first page.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(position);
                }
            }
        });
    }

    // <editor-fold desc="设置">
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.mPageClickListener = listener;
        }
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    /** 翻页动画时长（ViewPager2 用自身的动画，只记下） */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mViewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /** 随宿主生命周期暂停、恢复和停止轮播 */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
        mLifecycle = lifecycle;
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        applyIndicator();
        return this;
    }

    /** 指示器的位置、样式、滑动方式（外部指示器只画圆角条，这三项只记下） */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        mIndicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mSliderGap = gap;
        applyIndicator();
        return this;
    }

    /** 指示条圆角半径，条高取两倍半径 */
    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        mSliderRadius = radius;
        applyIndicator();
        return this;
    }

    /** 指示条高度 */
    private int mSliderHeight = -1;

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mSliderHeight = height;
        applyIndicator();
        return this;
    }

    /** 外部指示器由布局摆放，边距只记下 */
    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mIndicatorMargin[0] = left;
        mIndicatorMargin[1] = top;
        mIndicatorMargin[2] = right;
        mIndicatorMargin[3] = bottom;
        return this;
    }
    // </editor-fold>

    // <editor-fold desc="数据">
    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("BannerViewPager 需要先 setAdapter");
        }
        stopLoop();
        mAdapter.mPageClickListener = mOnPageClickListener;
        mAdapter.setData(data);
        if (mViewPager.getAdapter() != mAdapter) {
            mViewPager.setAdapter(mAdapter);
        }
        mViewPager.setCurrentItem(0, false);
        applyIndicator();
        startLoop();
    }

    public void refreshData(List<T> list) {
        if (mAdapter == null) {
            return;
        }
        create(list);
    }

    public List<T> getData() {
        return mAdapter == null ? new ArrayList<>() : mAdapter.getData();
    }
    // </editor-fold>

    private void applyIndicator() {
        // With no external indicator set, nothing marks the current page here, whereas the
        // library's BannerViewPager shows its own built-in indicator.
        if (mIndicatorView == null) {
            return;
        }
        mIndicatorView.setSliderColor(mNormalColor, mCheckedColor);
        if (mNormalWidth >= 0) {
            mIndicatorView.setSliderWidth(mNormalWidth, mCheckedWidth);
        }
        if (mSliderGap >= 0) {
            mIndicatorView.setSliderGap(mSliderGap);
        }
        if (mSliderRadius >= 0) {
            mIndicatorView.setSliderHeight(mSliderRadius * 2);
        }
        if (mSliderHeight >= 0) {
            mIndicatorView.setSliderHeight(mSliderHeight);
        }
        mIndicatorView.setPageSize(mAdapter == null ? 0 : mAdapter.getItemCount());
        mIndicatorView.onPageSelected(mViewPager.getCurrentItem());
    }

    private void startLoop() {
        if (mLooping || !mAutoPlay || mAdapter == null || mAdapter.getItemCount() <= 1) {
            return;
        }
        mLooping = true;
        mHandler.postDelayed(mLoop, mInterval);
    }

    private void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoop);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
