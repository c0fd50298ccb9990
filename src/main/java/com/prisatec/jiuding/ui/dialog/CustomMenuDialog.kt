/*
 * Shows a bottom-anchored list menu that reuses MenuDialog's item adapter, with a close icon and a
 * bottom text view relabeled as an add action. Every tap dismisses the dialog first and then
 * reports one of three outcomes to the listener: an item with its position and text, close, or
 * add. Unlike MenuDialog it has no auto-dismiss switch.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.prisatec.jiuding.R

/**
 * desc   : 切换车辆菜单（布局 dialog_customer_menu）：列表选一项，右上角关闭，底部“添加车辆”
 */
class CustomMenuDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        BaseAdapter.OnItemClickListener {

        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_menu_list) }
        private val closeView: View? by lazy { findViewById(R.id.iv_menu_cancel) }
        /**
         * This view uses the id tv_menu_cancel but serves as the add button; init only changes its
         * text.
         */
        private val addView: TextView? by lazy { findViewById(R.id.tv_menu_cancel) }

        private val adapter: MenuDialog.MenuAdapter
        private var listener: OnListener<Any>? = null

        init {
            setContentView(R.layout.dialog_customer_menu)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            adapter = MenuDialog.MenuAdapter(getContext())
            adapter.setOnItemClickListener(this)
            recyclerView?.adapter = adapter
            addView?.text = "添加车辆"
            setOnClickListener(closeView, addView)
        }

        fun setList(data: List<String>): Builder {
            adapter.setData(data.toMutableList())
            return this
        }

        @Suppress("UNCHECKED_CAST")
        fun setListener(listener: OnListener<*>?): Builder {
            // Items are always strings; the cast only widens the type argument.
            this.listener = listener as OnListener<Any>?
            return this
        }

        /**
         * Dismissal runs before the callback, so a listener that opens another screen does so
         * while this dialog is already closing.
         */
        override fun onClick(view: View) {
            dismiss()
            if (view === closeView) {
                listener?.onCancel(dialog)
            } else if (view === addView) {
                listener?.onGoAdd(dialog)
            }
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            dismiss()
            // The position indexes the list passed to setList, so data is that list's element at
            // the same position.
            listener?.onSelected(dialog, position, adapter.getItem(position))
        }
    }

    interface OnListener<T> {

        /**
         * 选择了某一项
         */
        fun onSelected(dialog: BaseDialog?, position: Int, data: T)

        /**
         * 点击了关闭
         */
        fun onCancel(dialog: BaseDialog?) {}

        /**
         * 点击了添加车辆
         */
        fun onGoAdd(dialog: BaseDialog?) {}
    }
}
