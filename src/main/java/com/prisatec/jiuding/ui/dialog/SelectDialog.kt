/*
 * Shows a list of strings with check boxes inside the common shell and reports the chosen rows on
 * confirm. SelectAdapter holds the selection as a sorted set of positions. Row taps toggle
 * entries, or replace the selection in single mode, and every change rebinds all rows so the check
 * boxes match the set. Confirm refuses an empty selection with a toast and keeps the dialog open.
 * Otherwise it builds a position-to-text map and hands it to onSelected.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter

/**
 * desc   : 选择框（默认多选，setSingleSelect 后单选），确定时回调选中的 位置 -> 文字
 */
class SelectDialog {

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        /** select_dialog 的根就是列表 */
        private val recyclerView: RecyclerView? by lazy { customView as? RecyclerView }

        private val adapter: SelectAdapter
        private var listener: OnListener<String>? = null

        init {
            setCustomView(R.layout.select_dialog)
            adapter = SelectAdapter(getContext())
            recyclerView?.adapter = adapter
        }

        fun setList(data: List<String>): Builder {
            adapter.setData(data.toMutableList())
            return this
        }

        fun setList(data: Array<String>): Builder {
            return setList(data.toList())
        }

        /**
         * 单选
         */
        fun setSingleSelect(): Builder {
            adapter.single = true
            return this
        }

        fun setListener(listener: OnListener<String>?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            if (view === confirmView) {
                val data = adapter.getSelected()
                if (data.isEmpty()) {
                    Toaster.show("请选择")
                    return
                }
                autoDismiss()
                listener?.onSelected(dialog, data)
            } else if (view === cancelView) {
                autoDismiss()
                listener?.onCancel(dialog)
            }
        }
    }

    /**
     * 选项列表（select_item）
     */
    internal class SelectAdapter(context: Context) : AppAdapter<String>(context),
        BaseAdapter.OnItemClickListener {

        var single = false
        /**
         * Positions are stored rather than texts, so duplicate strings remain separate choices.
         */
        private val selected = sortedSetOf<Int>()

        init {
            setOnItemClickListener(this)
        }

        /**
         * The result is a HashMap, so the set's sorted order is not carried into the map's
         * iteration order.
         */
        fun getSelected(): HashMap<Int, String> {
            val map = HashMap<Int, String>()
            selected.forEach { map[it] = getItem(it) }
            return map
        }

        /**
         * In multi mode, tapping 2 then 0 gives {0, 2}, and tapping 2 again gives {0}. In single
         * mode, tapping 1 then 3 gives {3}, and tapping 3 again keeps {3}.
         */
        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            if (selected.contains(position)) {
                // 单选时不能取消唯一的选中
                if (!single) {
                    selected.remove(position)
                }
            } else {
                if (single) {
                    selected.clear()
                }
                selected.add(position)
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
            return ViewHolder()
        }

        inner class ViewHolder : AppViewHolder(R.layout.select_item) {

            private val textView: TextView? by lazy { findViewById(R.id.tv_select_text) }
            private val checkBox: CompoundButton? by lazy { findViewById(R.id.tv_select_checkbox) }

            init {
                // The row handles the tap, so the box only shows the state.
                checkBox?.isClickable = false
            }

            override fun onBindView(position: Int) {
                textView?.text = getItem(position)
                // The check state is read from the set on every bind, so a recycled row never
                // keeps a previous row's state.
                checkBox?.isChecked = selected.contains(position)
            }
        }
    }

    interface OnListener<T> {

        /**
         * 点击了确定，data 为 位置 -> 选项
         */
        fun onSelected(dialog: BaseDialog?, data: HashMap<Int, T>)

        /**
         * 点击了取消
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
