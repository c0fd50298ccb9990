/*
 * RecyclerView tab strip that shows money and msg from VIPDetailsActivity.TitleModel items and
 * tracks one selected index. When fixed is true, the grid's column count is kept equal to the item
 * count: a data observer rebuilds the layout manager after full changes, inserts and removes.
 * Clicks go through an optional OnTabListener that can veto a change. When there is no listener,
 * the click sets the selection directly. The bound views use bold text and a visible underline to
 * mark the selected position.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.base.BaseAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter

class TabVipAdapter @JvmOverloads constructor(context: Context, private val fixed: Boolean = true) : AppAdapter<VIPDetailsActivity.TitleModel?>(context) , BaseAdapter.OnItemClickListener{

    /** Tab 监听事件 */
    private var listener: OnTabListener? = null

    /** 当前选中的位置 */
    private var selectedPosition = 0

    init {
        setOnItemClickListener(this)
        registerAdapterDataObserver(TabAdapterDataObserver())
    }

    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        return if (fixed) {
            // GridLayoutManager rejects a span count below 1, so an empty list still gets one
            // column. For example, 4 tabs give 4 columns in a single row.
            GridLayoutManager(context, (if (count < 1) 1 else count), RecyclerView.VERTICAL, false)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 禁用 item 动画
        recyclerView.itemAnimator = null
    }

    /**
     * A click on the tab that is already selected is ignored, and no listener call is made for it.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if (selectedPosition == position) {
            return
        }

        if (listener == null) {
            selectedPosition = position
            notifyDataSetChanged()
            return
        }

        // If the listener returns false, the selection stays the same and nothing is redrawn.
        listener!!.onTabSelected(recyclerView, position).let {
            if (!it) {
                return
            }
            selectedPosition = position

            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return VipViewHolder()
    }

    inner class VipViewHolder: AppViewHolder(R.layout.tab_item_vip) {
        private val lineView: View? by lazy { findViewById(R.id.v_tab_design_line) }
        private val titleView : TextView? by lazy { findViewById(R.id.tv_title1) }
        private val titleView2 : TextView? by lazy { findViewById(R.id.tv_title2) }

        init {
            // In fixed mode each item fills its grid cell, so all tabs share the width equally.
            if (fixed) {
                val layoutParams = itemView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = layoutParams
            }
        }

        override fun onBindView(position: Int) {
            titleView?.run {
                text = getItem(position)?.money
                isSelected = selectedPosition == position
                typeface = if (selectedPosition == position) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
            }
            titleView2?.run {
                text = getItem(position)?.msg
                isSelected = selectedPosition == position
                typeface = if (selectedPosition == position) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
            }
            lineView?.let {
                // INVISIBLE rather than GONE keeps the line's space, so tab heights do not change
                // when the selection moves.
                it.visibility = selectedPosition.let { if (it != position) View.INVISIBLE else View.VISIBLE}
            }
        }
    }

    /**
     * RecyclerView 数据观察者
     */
    inner class TabAdapterDataObserver : RecyclerView.AdapterDataObserver() {

        /**
         * A full change may change the item count, so the grid is rebuilt to get the new span
         * count.
         */
        override fun onChanged() {
            refreshLayoutManager()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {}

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {}

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
            // Traced with positionStart 2, itemCount 1 and a selection of 3: 3 > 1, so the
            // selection becomes 1.
            if (getSelectedPosition() > (positionStart - itemCount)) {
                setSelectedPosition((positionStart - itemCount))
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {}

        /**
         * 刷新显示类型布局
         */
        private fun refreshLayoutManager() {
            // A horizontal LinearLayoutManager does not depend on the item count, so it does not
            // need to be rebuilt.
            if (!fixed) {
                return
            }
            // recyclerView is null until the adapter is attached, and in that case nothing is
            // rebuilt.
            recyclerView?.run {
                layoutManager = generateDefaultLayoutManager(this@TabVipAdapter.context)
            }
        }
    }

    /**
     * 获取当前选中的位置
     */
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * 设置 Tab 监听
     */
    fun setOnTabListener(listener: OnTabListener?) {
        this.listener = listener
    }

    /**
     * 选择指定位置
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) {
            return
        }
        // Both the old and the new positions are re-bound, so the previous tab loses its bold text
        // and line and the new tab gains them. Unlike a click, this path skips the listener.
        notifyItemChanged(selectedPosition)

        // 重新赋值索引
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    interface OnTabListener {
        fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean
    }
}
