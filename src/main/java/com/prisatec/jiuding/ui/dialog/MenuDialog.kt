/*
 * Shows a bottom-anchored list of strings with a cancel button. Tapping a row reports its position
 * and text, and tapping cancel reports cancel; both dismiss first unless setAutoDismiss(false) was
 * called. MenuAdapter is internal and also used by CustomMenuDialog, so changes to its row layout
 * or binding affect both dialogs.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter

/**
 * desc   : 底部菜单选择框
 */
class MenuDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        BaseAdapter.OnItemClickListener {

        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_menu_list) }
        private val cancelView: TextView? by lazy { findViewById(R.id.tv_menu_cancel) }

        private val adapter: MenuAdapter
        private var listener: OnListener<String>? = null
        private var autoDismiss = true

        init {
            setContentView(R.layout.menu_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            adapter = MenuAdapter(getContext())
            adapter.setOnItemClickListener(this)
            recyclerView?.adapter = adapter
            setOnClickListener(cancelView)
        }

        fun setList(@StringRes vararg ids: Int): Builder {
            // Resource ids resolve to strings at call time in the order given, so callback
            // positions follow the argument order.
            return setList(ids.map { getString(it) })
        }

        fun setList(data: List<String>): Builder {
            // toMutableList makes a new list, so later changes to the caller's list do not reach
            // the adapter.
            adapter.setData(data.toMutableList())
            return this
        }

        fun setAutoDismiss(dismiss: Boolean): Builder {
            autoDismiss = dismiss
            return this
        }

        fun setListener(listener: OnListener<String>?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Only the cancel view is registered in init, so it is the only view handled here.
         */
        override fun onClick(view: View) {
            if (view === cancelView) {
                if (autoDismiss) {
                    dismiss()
                }
                listener?.onCancel(dialog)
            }
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            if (autoDismiss) {
                dismiss()
            }
            listener?.onSelected(dialog, position, adapter.getItem(position))
        }
    }

    /**
     * 菜单列表（menu_item），最后一项不显示分割线
     */
    internal class MenuAdapter(context: Context) : AppAdapter<String>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
            return ViewHolder()
        }

        inner class ViewHolder : AppViewHolder(R.layout.menu_item) {

            private val textView: TextView? by lazy { findViewById(R.id.tv_menu_text) }
            private val lineView: View? by lazy { findViewById(R.id.v_menu_line) }

            override fun onBindView(position: Int) {
                textView?.text = getItem(position)
                // With three items, rows 0 and 1 show the divider and row 2 hides it. The check
                // uses itemCount at bind time.
                lineView?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            }
        }
    }

    fun interface OnListener<T> {

        /**
         * 选择了某一项
         */
        fun onSelected(dialog: BaseDialog?, position: Int, data: T)

        /**
         * 点击了取消
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
