/*
 * Picks a date from three tappable lists of year, month and day inside the common dialog shell.
 * Years run from 60 before to 30 after the current year. Positions map to values by offset: year =
 * startYear + position, month = position + 1, day = position + 1. Changing the year or month
 * triggers refreshDays, which rebuilds the day list to that month's length and keeps the chosen
 * day where possible. Confirm reads the three selected positions and reports them; cancel only
 * notifies.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter
import java.util.Calendar

/**
 * desc   : 日期选择框：年、月、日三列，点选某一项即选中
 *
 * The listener receives the month 1-based (1..12).
 */
class DateDialog {

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        private val yearView: RecyclerView? by lazy { findViewById(R.id.rv_date_year) }
        private val monthView: RecyclerView? by lazy { findViewById(R.id.rv_date_month) }
        private val dayView: RecyclerView? by lazy { findViewById(R.id.rv_date_day) }

        private val startYear: Int
        private val yearAdapter: PickerAdapter
        private val monthAdapter: PickerAdapter
        private val dayAdapter: PickerAdapter

        private var listener: OnListener? = null

        init {
            setCustomView(R.layout.date_dialog)
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // 证件有效期等需要选择未来的日期
            startYear = currentYear - 60
            yearAdapter = PickerAdapter(getContext()) { refreshDays() }
            monthAdapter = PickerAdapter(getContext()) { refreshDays() }
            // The day column has no change callback because picking a day never alters the other
            // columns.
            dayAdapter = PickerAdapter(getContext(), null)
            yearAdapter.setData((startYear..currentYear + 30).map { "$it${getString(R.string.common_year)}" }.toMutableList())
            monthAdapter.setData((1..12).map { "$it${getString(R.string.common_month)}" }.toMutableList())
            yearView?.adapter = yearAdapter
            monthView?.adapter = monthAdapter
            dayView?.adapter = dayAdapter
            // This preselects today. select does not fire onChanged, so setDate calls refreshDays
            // itself.
            setDate(System.currentTimeMillis())
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * 不选择日（只选年月），回调的 day 为 1
         */
        fun setIgnoreDay(): Builder {
            dayView?.visibility = View.GONE
            return this
        }

        /**
         * 设置默认选中的日期
         */
        fun setDate(time: Long): Builder {
            val calendar = Calendar.getInstance().apply { timeInMillis = time }
            // Dates outside the list clamp to the first or last year rather than leaving the
            // selection off the list.
            val yearPosition = (calendar.get(Calendar.YEAR) - startYear).coerceIn(0, yearAdapter.itemCount - 1)
            yearAdapter.select(yearPosition, yearView)
            // Calendar.MONTH is 0-based, which matches the month position directly.
            monthAdapter.select(calendar.get(Calendar.MONTH), monthView)
            refreshDays()
            // refreshDays must run first so the day list has this month's length; the index is
            // DAY_OF_MONTH minus 1.
            dayAdapter.select(calendar.get(Calendar.DAY_OF_MONTH) - 1, dayView)
            return this
        }

        /**
         * 按选中的年月重建日列表，保留选中的日（超出当月天数时取最后一天）
         */
        private fun refreshDays() {
            val calendar = Calendar.getInstance()
            calendar.clear()
            // clear() resets every field, so set(year, month, 1) gives a clean first day of the
            // month; getActualMaximum then returns 28 to 31.
            calendar.set(startYear + yearAdapter.selected, monthAdapter.selected, 1)
            val count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // On the first call the day list is empty, so it is always built; after that it is
            // rebuilt only when the length changes. Example: with day 31 (position 30) selected,
            // switching to a 28-day month clamps the position to 27, the 28th.
            if (dayAdapter.itemCount != count) {
                val selected = dayAdapter.selected
                dayAdapter.setData((1..count).map { "$it${getString(R.string.common_day)}" }.toMutableList())
                dayAdapter.select(selected.coerceAtMost(count - 1), dayView)
            }
        }

        override fun onClick(view: View) {
            if (view === confirmView) {
                autoDismiss()
                // With the day column hidden by setIgnoreDay, the reported day is fixed at 1
                // whatever position the hidden list holds.
                val day = if (dayView?.visibility == View.GONE) 1 else dayAdapter.selected + 1
                listener?.onSelected(dialog, startYear + yearAdapter.selected, monthAdapter.selected + 1, day)
            } else if (view === cancelView) {
                autoDismiss()
                listener?.onCancel(dialog)
            }
        }
    }

    /**
     * 一列选项（picker_item），选中项加粗变色
     */
    internal class PickerAdapter(context: Context, private val onChanged: (() -> Unit)?) :
        AppAdapter<String>(context), BaseAdapter.OnItemClickListener {

        var selected = 0
            private set

        init {
            setOnItemClickListener(this)
        }

        fun select(position: Int, recyclerView: RecyclerView?) {
            // Negative positions clamp to 0. Upper bounds are left to callers such as setDate and
            // refreshDays.
            selected = position.coerceAtLeast(0)
            notifyDataSetChanged()
            recyclerView?.scrollToPosition(selected)
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            // Unlike select, a tap runs the onChanged callback and does not scroll.
            selected = position
            notifyDataSetChanged()
            onChanged?.invoke()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
            return ViewHolder()
        }

        inner class ViewHolder : AppViewHolder(R.layout.picker_item) {

            /** picker_item 的根就是 TextView */
            private val textView: TextView? by lazy { itemView as? TextView }

            override fun onBindView(position: Int) {
                textView?.text = getItem(position)
                val checked = position == selected
                textView?.setTextColor(if (checked) Color.parseColor("#3265F9") else Color.parseColor("#999999"))
                textView?.typeface = if (checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    fun interface OnListener {

        /**
         * 选择完日期（month 从 1 开始）
         */
        fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int)

        /**
         * 点击了取消
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
