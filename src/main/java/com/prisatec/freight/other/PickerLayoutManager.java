/*
 * Lays out a RecyclerView as a picker, where the item nearest the centre is emphasised and
 * reported once scrolling stops. After attaching, the object in snapHelper is attached to the
 * list. When visibleCount is non-zero, onMeasure sizes the list to visibleCount copies of the
 * first item and pads both ends so the outer items can reach the middle. After layout and before
 * each scroll step, every child is scaled, and optionally faded, by its distance from the centre.
 * When scrolling goes idle, the snap listener gets findSnapPosition. PickerLayoutBuilder collects
 * the options, defaulting to 3 visible, vertical, 0.6 minimum scale and fading on.
 */
package com.prisatec.freight.other;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.b.h0;
import d.k.q.f0;
import d.y.b.r;

/**
 * Orientation is passed to LinearLayoutManager and also kept in its own field, which chooses the
 * scaling axis.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    /**
     * The number of item slots the list is sized to. A value of 0 turns off the custom onMeasure
     * sizing and falls back to auto-measure.
     */
    public final int visibleCount;
    /**
     * The scale, and alpha when fading is on, given to a child whose centre is half the list
     * length or more from the middle.
     */
    public final float minScale;
    public final int orientation;
    public final boolean alphaEnabled;

    public PickerSnapListener snapListener;
    public final r snapHelper = new r();
    /**
     * Set only between onAttachedToWindow and onDetachedFromWindow. onMeasure and
     * onScrollStateChanged read it.
     */
    public RecyclerView recyclerView;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout, int visibleCount, float minScale, boolean alphaEnabled) {
        super(context, orientation, reverseLayout);
        this.visibleCount = visibleCount;
        this.orientation = orientation;
        this.alphaEnabled = alphaEnabled;
        this.minScale = minScale;
    }

    public void setSnapListener(PickerSnapListener snapListener) {
        this.snapListener = snapListener;
    }

    /**
     * Returns 0 when no view is found, which looks the same as a snap on the first item.
     */
    public int findSnapPosition() {
        View view = snapHelper.findSnapView(this);

        if (view != null) {
            return getPosition(view);
        }

        return 0;
    }

    /**
     * Auto-measure is used only when visibleCount is 0; otherwise the overridden onMeasure sets
     * the size.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        boolean b = visibleCount == 0;
        return b;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);

        this.recyclerView = view;
        // With clipping off, items drawn inside the padding that onMeasure adds stay visible.
        this.recyclerView.setClipToPadding(false);

        this.snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.w recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Detaching with null and dropping the reference undoes what onAttachedToWindow set up.
        this.snapHelper.attachToRecyclerView(null);
        this.recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.w recycler, RecyclerView.b0 state) {
        super.onLayoutChildren(recycler, state);
        // Scaling runs after super has placed the children, so it uses their final positions. It
        // is skipped when state.h() is true. An orientation other than HORIZONTAL or VERTICAL
        // scales nothing.
        if (getItemCount() >= 0
                && !state.h()) {
            if (orientation == HORIZONTAL) {
                scaleItemsHorizontally();
            } else if (orientation == VERTICAL) {
                scaleItemsVertically();
            }
        }
    }

    @Override
    public void onMeasure(@h0 RecyclerView.w recycler, @h0 RecyclerView.b0 state, int widthSpec, int heightSpec) {

        // These defaults are used as-is when state.b() returns 0 or visibleCount is 0.
        int width = RecyclerView.o.chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), f0.E(recyclerView));
        int height = RecyclerView.o.chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), f0.D(recyclerView));

        if (!(state.b() == 0 || visibleCount == 0)) {

            int childWidth, childHeight;

            // Only position 0 is measured, so every item is assumed to match its size.
            View scrap = recycler.d(0);
            measureChildWithMargins(scrap, widthSpec, heightSpec);

            // 测量出来的这个View实际上就是第一个item的了（测量代码里面我们没有自己写要循环去对每个View进行测量）
            if (orientation == HORIZONTAL) {
                childWidth = scrap.getMeasuredWidth();
                // With visibleCount 3 and items 100 px wide, each side gets (3-1)/2*100 = 100 px
                // of padding and the width is 300, so the first item can sit in the middle slot.
                // Because of integer division, a count of 4 also gives one item of padding but a
                // 400 px width.
                int p1 = (visibleCount - 1) / 2 * childWidth;
                recyclerView.setPadding(p1, 0, p1, 0);
                width = visibleCount * childWidth;
            } else if (orientation == VERTICAL) {
                childHeight = scrap.getMeasuredHeight();
                int p1 = (visibleCount - 1) / 2 * childHeight;
                recyclerView.setPadding(0, p1, 0, p1);
                height = visibleCount * childHeight;
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // State 0 is the idle scroll state, so the listener fires once scrolling, including the
        // snap, has stopped.
        if (state == 0 && snapListener != null) {
            snapListener.onSnapped(recyclerView, findSnapPosition());
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.w recycler, RecyclerView.b0 state) {
        // Scales from the positions before this dx is applied. The next scroll step or layout
        // brings them up to date.
        scaleItemsHorizontally();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.w recycler, RecyclerView.b0 state) {
        scaleItemsVertically();
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * Scale is 1 - (1 - minScale) * d / midPoint, with d capped at midPoint. With a 300 px width
     * and minScale 0.6, a child centred at 150 gets 1.0, one at 75 gets 0.8, and one at 0 or
     * beyond gets 0.6.
     */
    private void scaleItemsHorizontally() {
        float midPoint = getWidth() / 2.f;
        float d1 = midPoint;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                float childMidPoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midPoint - childMidPoint));
                float f = (1.f - minScale) * -1.f * d / midPoint + 1.f;
                child.setScaleX(f);
                child.setScaleY(f);
                if (alphaEnabled) {
                    child.setAlpha(f);
                }
            }
        }
    }

    /**
     * Uses the same formula as scaleItemsHorizontally, measured along the height with top and
     * bottom edges.
     */
    private void scaleItemsVertically() {
        float midPoint = getHeight() / 2.f;
        float d1 = midPoint;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                float childMidPoint = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midPoint - childMidPoint));
                float scale = (1.f - minScale) * -1.f * d / midPoint + 1.f;
                child.setScaleX(scale);
                child.setScaleY(scale);
                if (alphaEnabled) {
                    child.setAlpha(scale);
                }
            }
        }
    }

    /**
     * Holds the options until build. Only the context is required; every other field keeps its
     * default unless a setter changes it.
     */
    public static final class PickerLayoutBuilder {
        public final Context context;
        public int visibleCount = 3;
        public int orientation = RecyclerView.VERTICAL;
        public float minScale = 0.6F;
        public boolean reverseLayout;
        public boolean alphaEnabled = true;
        public PickerSnapListener snapListener;

        public PickerLayoutBuilder(Context context) {
            this.context = context;
        }

        public PickerLayoutBuilder setVisibleCount(int visibleCount) {
            this.visibleCount = visibleCount;
            return this;
        }

        public PickerLayoutBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public PickerLayoutBuilder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public PickerLayoutBuilder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public PickerLayoutBuilder setAlphaEnabled(boolean alphaEnabled) {
            this.alphaEnabled = alphaEnabled;
            return this;
        }

        public PickerLayoutBuilder setSnapListener(PickerSnapListener snapListener) {
            this.snapListener = snapListener;
            return this;
        }

        /**
         * Each call creates a new manager. The listener is passed on only when one was set.
         */
        public PickerLayoutManager build() {
            PickerLayoutManager layoutManager = new PickerLayoutManager(context, orientation, reverseLayout, visibleCount, minScale, alphaEnabled);
            if (snapListener != null) {
                layoutManager.setSnapListener(snapListener);
            }
            return layoutManager;
        }

        /**
         * Replaces the list's layout manager with a freshly built one.
         */
        public void attachTo(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(build());
        }
    }

    /**
     * Called with the attached RecyclerView and the snapped position, which is 0 when no snapped
     * view is found.
     */
    public interface PickerSnapListener {
        void onSnapped(RecyclerView recyclerView, int position);
    }
}
