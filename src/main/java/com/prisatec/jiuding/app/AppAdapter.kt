/*
 * Base RecyclerView adapter that owns one mutable list of items and sends the matching notify call
 * after every change, so the view stays in step with the list. Subclasses supply the view holders,
 * each built from a layout id or an existing view, and the item count always equals the list size.
 */
package com.prisatec.jiuding.app

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.hjq.base.BaseAdapter

/**
 *    desc   : 列表数据适配器基类：持有数据列表，ViewHolder 由子类按布局 id 建出
 */
abstract class AppAdapter<T>(context: Context) : BaseAdapter<AppAdapter<T>.AppViewHolder>(context) {

    /** 列表数据 */
    private var dataSet: MutableList<T> = ArrayList()

    /** 数据总数 */
    val count: Int
        get() = dataSet.size

    override fun getItemCount(): Int {
        return count
    }

    /**
     * 设置新的数据
     */
    open fun setData(data: MutableList<T>?) {
        // A null argument becomes a fresh empty list. Otherwise the adapter keeps the caller's
        // list object itself, so later edits to that list, by the caller or through getData,
        // change what is shown.
        dataSet = data ?: ArrayList()
        notifyDataSetChanged()
    }

    /**
     * 获取当前数据
     */
    open fun getData(): MutableList<T> {
        return dataSet
    }

    /**
     * 追加一些数据
     */
    open fun addData(data: MutableList<T>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        dataSet.addAll(data)
        // The start index is the old size: 3 items plus 2 added gives size 5, so the inserted
        // range is positions 3 and 4.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    /**
     * 清空当前数据
     */
    open fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    /**
     * 获取某个位置上的数据
     */
    open fun getItem(position: Int): T {
        return dataSet[position]
    }

    /**
     * 添加单条数据
     */
    open fun addItem(item: T) {
        dataSet.add(item)
        // After the add the new item sits at the last index: with 4 items before, it is inserted
        // at position 4.
        notifyItemInserted(dataSet.size - 1)
    }

    abstract inner class AppViewHolder : BaseAdapter<AppViewHolder>.ViewHolder {

        constructor(@LayoutRes id: Int) : super(id)

        constructor(itemView: View) : super(itemView)
    }

    /** 不需要绑定数据的条目（如占位、删除键） */
    inner class SimpleViewHolder : AppViewHolder {

        constructor(@LayoutRes id: Int) : super(id)

        constructor(itemView: View) : super(itemView)

        override fun onBindView(position: Int) {}
    }
}
