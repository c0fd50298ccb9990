/*
 * Drives the home bottom navigation: each MenuItem becomes a home_navigation_item cell in a
 * one-row grid with one column per item. A tap goes through onItemClick, which asks the
 * OnNavigationListener first and only then moves selectedPosition. setSelectedPosition can also be
 * called directly, and then the listener is never asked. Binding marks the icon and title as
 * selected for the cell at selectedPosition.
 */
package com.prisatec.jiuding.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter

/**
 * desc   : 首页底部导航栏（布局 home_navigation_item），每项一列
 */
class NavigationAdapter(context: Context) : AppAdapter<NavigationAdapter.MenuItem>(context),
    BaseAdapter.OnItemClickListener {

    /** 当前选中的位置 */
    private var selectedPosition = 0

    /** 导航栏监听 */
    private var listener: OnNavigationListener? = null

    init {
        // The adapter handles its own item taps, so clicks reach onItemClick below.
        setOnItemClickListener(this)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Redraws every cell, because both the old and the new selected cell change.
        notifyDataSetChanged()
    }

    fun setOnNavigationListener(listener: OnNavigationListener?) {
        this.listener = listener
    }

    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The column count is taken from itemCount when this runs. An empty adapter still gets one
        // column, because GridLayoutManager needs at least one.
        return GridLayoutManager(context, itemCount.coerceAtLeast(1), RecyclerView.VERTICAL, false)
    }

    /**
     * Tapping the current item does nothing; a listener returning false keeps the old selection.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if (selectedPosition == position) {
            return
        }
        // With no listener the call yields null, which is not false, so the tap selects the item.
        if (listener?.onNavigationItemSelected(position) == false) {
            return
        }
        setSelectedPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.home_navigation_item) {

        private val iconView: ImageView? by lazy { findViewById(R.id.iv_home_navigation_icon) }
        private val titleView: TextView? by lazy { findViewById(R.id.tv_home_navigation_title) }

        override fun onBindView(position: Int) {
            val item = getItem(position)
            val selected = selectedPosition == position
            // 图标是 selector，跟随选中状态切换
            iconView?.setImageDrawable(item.drawable)
            iconView?.isSelected = selected
            titleView?.text = item.text
            titleView?.isSelected = selected
        }
    }

    /**
     * 导航项：文字和图标（选中 / 未选中的 selector）
     */
    class MenuItem(val text: String?, val drawable: Drawable?)

    interface OnNavigationListener {

        /**
         * 点击了导航项
         *
         * @return 是否切换到该项
         */
        fun onNavigationItemSelected(position: Int): Boolean
    }
}
