/*
 * Turns the items of a caller-supplied list into clickable TextView tags and lays them out left to
 * right, wrapping lines. Every change of selection goes through select, then
 * selectCheckAllIfEmpty, then refreshViews, which rebuilds all tag views from the items'
 * isSelected flags. onMeasure and onLayout use the same wrapping rule, so the measured height
 * matches where the tags end up. A tag click reaches onTagClick with its position and ends with
 * the listener callback.
 */
package com.prisatec.jiuding.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 流式标签布局（单选或多选）
 *
 * Each {@link FlowItem} of mDatas becomes a tag; a line that is full wraps to the next one. The
 * selection lives in the items themselves (FlowItem.isSelected). Single choice is the default;
 * app:flowMultiSelect="true" allows several tags at once. Written in Java so that Kotlin callers
 * can use both mDatas/selectedData and setMDatas()/getSelectedData().
 */
public class FlowLayout extends ViewGroup {

    private static final int COLOR_SELECTED = Color.parseColor("#3265F9");
    private static final int COLOR_SELECTED_BG = Color.parseColor("#EBF0FF");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_NORMAL_BG = Color.parseColor("#F5F5F5");

    /**
     * Declared as List<? super FlowItem>, but every access casts elements to FlowItem, so the list
     * must hold only FlowItem objects or a ClassCastException follows.
     */
    private List<? super FlowItem> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Read once from the flowMultiSelect attribute and fixed for the life of the view.
     */
    private final boolean multiSelect;
    /**
     * The gap in pixels, 10 dp, used both between tags on a line and between lines.
     */
    private final int spacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        multiSelect = array.getBoolean(R.styleable.FlowLayout_flowMultiSelect, false);
        array.recycle();
        spacing = dp(10);
    }

    public List<? super FlowItem> getMDatas() {
        return mDatas;
    }

    /**
     * Keeps the list itself (not a copy): clearing getMDatas() and setting the same list again
     * shows its new content.
     */
    public void setMDatas(List<? super FlowItem> datas) {
        // A null argument is replaced by a fresh empty list, so mDatas is never null.
        mDatas = datas != null ? datas : new ArrayList<>();
        if (!multiSelect) {
            // 单选：只保留第一个选中
            boolean found = false;
            for (Object o : mDatas) {
                FlowItem item = (FlowItem) o;
                if (item.isSelected()) {
                    item.setSelected(!found);
                    found = true;
                }
            }
        }
        // Runs after the single-choice pass, so a list with nothing selected falls back to its
        // first check-all item.
        selectCheckAllIfEmpty();
        refreshViews();
    }

    public OnItemClickListener getMOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setMOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 选中的标签，按显示顺序
     */
    public ArrayList<? super FlowItem> getSelectedData() {
        // Builds a new list on each call, so changing the returned list doesn't change the
        // selection.
        ArrayList<FlowItem> list = new ArrayList<>();
        for (Object o : mDatas) {
            FlowItem item = (FlowItem) o;
            if (item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }

    public int getSelectedCount() {
        return getSelectedData().size();
    }

    /**
     * 第一个选中标签的位置，没有选中时为 -1
     */
    public int getSelectStateIndex() {
        // Returns -1 for an empty list as well as for no selection.
        for (int i = 0; i < mDatas.size(); i++) {
            if (((FlowItem) mDatas.get(i)).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 选中文字等于 name 的标签（不回调监听器）；没有这个标签时不做任何事
     */
    public void setSelectData(String name) {
        for (int i = 0; i < mDatas.size(); i++) {
            FlowItem item = (FlowItem) mDatas.get(i);
            // Compares name.toString() with equals, so an item with a null name never matches and
            // a null argument matches nothing. Only the first matching item is selected.
            if (item.getName() != null && item.getName().toString().equals(name)) {
                select(i, true);
                refreshViews();
                return;
            }
        }
    }

    private void onTagClick(int position) {
        FlowItem item = (FlowItem) mDatas.get(position);
        // 单选时再次点击已选中的标签仍保持选中；多选时切换
        select(position, !multiSelect || !item.isSelected());
        refreshViews();
        if (mOnItemClickListener != null) {
            // The listener gets the state after select and refreshViews. In multi choice,
            // deselecting the only selected tag re-selects the check-all item, and if the clicked
            // tag is that item it is reported as still selected.
            mOnItemClickListener.onItemClick(item.getName(), position, item.isSelected(), getSelectedData());
        }
    }

    /**
     * Only a selection clears other items. A deselection changes just the target.
     */
    private void select(int position, boolean selected) {
        FlowItem target = (FlowItem) mDatas.get(position);
        if (selected) {
            for (int i = 0; i < mDatas.size(); i++) {
                FlowItem item = (FlowItem) mDatas.get(i);
                if (i == position) {
                    continue;
                }
                // 单选取消其它；多选时“全部”与其它标签互斥
                if (!multiSelect || target.isCheckAll() || item.isCheckAll()) {
                    item.setSelected(false);
                }
            }
        }
        target.setSelected(selected);
        // If a deselection leaves nothing selected, the first check-all item is turned back on.
        // Without a check-all item the selection may end empty.
        selectCheckAllIfEmpty();
    }

    private void selectCheckAllIfEmpty() {
        // Does nothing while any item is selected, so it only supplies a fallback.
        if (getSelectStateIndex() != -1) {
            return;
        }
        for (Object o : mDatas) {
            FlowItem item = (FlowItem) o;
            if (item.isCheckAll()) {
                item.setSelected(true);
                return;
            }
        }
    }

    private void refreshViews() {
        // Discards and recreates every tag view on each change. The item flags are the only record
        // of the selection, and nothing else kept on the old views survives.
        removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            FlowItem item = (FlowItem) mDatas.get(i);
            TextView view = new TextView(getContext());
            view.setText(item.getName());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            view.setGravity(Gravity.CENTER);
            view.setPadding(dp(12), dp(6), dp(12), dp(6));
            view.setSelected(item.isSelected());
            view.setTextColor(item.isSelected() ? COLOR_SELECTED : COLOR_NORMAL);
            view.setBackground(WidgetUtils.INSTANCE.getDrawable(
                    item.isSelected() ? COLOR_SELECTED_BG : COLOR_NORMAL_BG,
                    item.isSelected() ? COLOR_SELECTED : COLOR_NORMAL_BG, dp(1), dp(4)));
            // Copied into a final local for the lambda. The item itself is looked up in mDatas
            // again at click time.
            final int position = i;
            view.setOnClickListener(v -> onTagClick(position));
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width the limit is Integer.MAX_VALUE, so all tags stay on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The lineWidth > 0 check puts an oversized tag alone on a line instead of wrapping
            // before it. Example with a 300 px limit and 30 px spacing: a line of 200 px plus a 80
            // px tag gives 310 > 300, so the tag moves to a new line and the height grows by the
            // old line's height plus the spacing.
            if (lineWidth > 0 && lineWidth + spacing + w > maxLineWidth) {
                // 换行
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Spacing is added only between tags, never before the first tag on a line.
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last line is added here because the loop adds a line's height only when it wraps.
        // With no children the height is just the padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY takes the given width. Otherwise the widest line plus padding is used, capped at
        // the given size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is this view's own width, so maxRight is in local coordinates like x.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same rule as onMeasure: x already includes the trailing spacing, so x + w > maxRight
            // equals lineWidth + spacing + w > maxLineWidth, and lines break at the same tags.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * The cast truncates, so fractional pixel values round down.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 标签点击监听
     */
    public interface OnItemClickListener {

        /**
         * 点击了标签
         *
         * @param isSelected   点击后该标签是否选中
         * @param selectedData 点击后所有选中的标签
         */
        void onItemClick(CharSequence itemName, int position, boolean isSelected,
                         ArrayList<? super FlowItem> selectedData);

        /**
         * 删除了标签（本布局没有删除入口，不会回调）
         */
        void onDelete(CharSequence itemName, int position, ArrayList<? super FlowItem> selectedData);
    }
}
