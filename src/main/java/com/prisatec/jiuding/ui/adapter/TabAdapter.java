/*
 * Lays out a row of text tabs and tracks which one is selected. A tap runs through onItemClick,
 * where OnTabListener can refuse the change, and setSelectedPosition then redraws only the old and
 * the new tab. onBindView draws the title style and the underline from mSelectedPosition. When the
 * row is fixed, a data observer rebuilds the grid whenever items change, so there is still one
 * column per tab, and after removals it pulls the selection back inside the list. Subclasses
 * change getItemLayout or onBindTitle.
 */
package com.prisatec.jiuding.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.app.AppAdapter;

/**
 * desc   : 标签栏适配器
 *
 * TYPE_DESIGN tabs (tab_item_design) show a line under the selected title, TYPE_SLIDING tabs
 * (tab_item_sliding) a sliding bar. When fixed, all tabs share one row (one grid column each);
 * otherwise they scroll horizontally. Subclasses only change the item layout. Written in Java so
 * that Kotlin callers can use both selectedPosition and setSelectedPosition().
 */
public class TabAdapter extends AppAdapter<String> implements BaseAdapter.OnItemClickListener {

    public static final int TYPE_DESIGN = 1;
    public static final int TYPE_SLIDING = 2;

    /** 标签样式 */
    private final int mType;
    /** 是否固定（不滚动） */
    private final boolean mFixed;

    /** 当前选中的位置 */
    private int mSelectedPosition = 0;

    /** 标签监听 */
    private OnTabListener mListener;

    public TabAdapter(Context context) {
        // Defaults to underlined tabs sharing one fixed row.
        this(context, TYPE_DESIGN, true);
    }

    public TabAdapter(Context context, int type, boolean fixed) {
        super(context);
        mType = type;
        mFixed = fixed;
        setOnItemClickListener(this);
        // This is registered once here, so every later change notification reaches the observer
        // that keeps the grid in step with the item count.
        registerAdapterDataObserver(new TabAdapterDataObserver());
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * 选中指定位置（不回调监听器）
     */
    public void setSelectedPosition(int position) {
        if (mSelectedPosition == position) {
            return;
        }
        // The old position is redrawn before the field changes and the new one after, so only the
        // two affected tabs rebind: moving from 0 to 2 rebinds tabs 0 and 2 and nothing else.
        notifyItemChanged(mSelectedPosition);
        mSelectedPosition = position;
        notifyItemChanged(position);
    }

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    /**
     * 标签的布局，子类可换成自己的布局（标题和下划线 id 与 tab_item_design / tab_item_sliding 相同）
     */
    protected int getItemLayout(int type) {
        // Any type other than TYPE_SLIDING falls back to the design layout.
        return type == TYPE_SLIDING ? R.layout.tab_item_sliding : R.layout.tab_item_design;
    }

    /**
     * 绑定标题的样式，子类可改颜色
     */
    protected void onBindTitle(TextView titleView, boolean selected) {
        titleView.setSelected(selected);
        titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        if (mFixed) {
            // 每个标签一列，至少一列
            return new GridLayoutManager(context, Math.max(getItemCount(), 1), RecyclerView.VERTICAL, false);
        }
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 禁用 item 动画
        recyclerView.setItemAnimator(null);
    }

    /**
     * Tapping the selected tab does nothing; a listener returning false keeps the old selection.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (mSelectedPosition == position) {
            return;
        }
        // With no listener set, every tap on another tab switches to it.
        if (mListener != null && !mListener.onTabSelected(recyclerView, position)) {
            return;
        }
        setSelectedPosition(position);
    }

    private final class ViewHolder extends AppViewHolder {

        private final TextView mTitleView;
        private final View mLineView;

        ViewHolder() {
            // This calls the overridable getItemLayout, so a subclass layout must keep the design
            // or sliding title and line ids. Otherwise the views below are null and are simply
            // skipped.
            super(getItemLayout(mType));
            boolean sliding = mType == TYPE_SLIDING;
            mTitleView = findViewById(sliding ? R.id.tv_tab_sliding_title : R.id.tv_tab_design_title);
            mLineView = findViewById(sliding ? R.id.v_tab_sliding_line : R.id.v_tab_design_line);
            if (mFixed) {
                // 固定时撑满所在的列
                ViewGroup.LayoutParams params = getItemView().getLayoutParams();
                // Only item views that already carry layout params are stretched, and the others
                // keep their own width.
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    getItemView().setLayoutParams(params);
                }
            }
        }

        @Override
        public void onBindView(int position) {
            boolean selected = mSelectedPosition == position;
            if (mTitleView != null) {
                mTitleView.setText(getItem(position));
                onBindTitle(mTitleView, selected);
            }
            if (mLineView != null) {
                // INVISIBLE 保留占位，选中与否高度一致
                mLineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * 条目数变化时重建网格（列数跟随条目数）
     */
    private final class TabAdapterDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshLayoutManager();
            // Keeps the selection inside the list: with three tabs and tab 2 selected, removing
            // one tab leaves two and selects 1. Removing all of them sets 0.
            if (mSelectedPosition >= getItemCount()) {
                mSelectedPosition = Math.max(getItemCount() - 1, 0);
            }
        }

        private void refreshLayoutManager() {
            RecyclerView recyclerView = getRecyclerView();
            // A scrolling linear row needs no rebuild, and with no RecyclerView there is nothing
            // to update.
            if (!mFixed || recyclerView == null) {
                return;
            }
            recyclerView.setLayoutManager(generateDefaultLayoutManager(getContext()));
        }
    }

    /**
     * 标签选中监听
     */
    public interface OnTabListener {

        /**
         * 点击了标签
         *
         * @return 是否同意切换到该标签
         */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
