// Stand-in for org.jaaksi.pickerview (jaaksi PickerView 1.x/2.x): not served; written from the app's calls.
package org.jaaksi.pickerview.picker

import android.content.Context
import org.jaaksi.pickerview.dialog.DefaultPickerDialog
import org.jaaksi.pickerview.widget.PickerView
import java.util.Calendar
import java.util.Date

/**
 * 时间选择：type 按位取列（1 年、2 月、4 日），在 [rangStart, rangEnd] 内选，
 * 点确定时回调所选时间（超出范围时取边界）。
 */
class TimePicker private constructor(
    context: Context,
    private val type: Int,
    private val rangStart: Long,
    private val rangEnd: Long,
    selected: Long,
    private val listener: OnTimeSelectListener
) {
    fun interface OnTimeSelectListener {
        fun onTimeSelect(picker: TimePicker, date: Date)
    }

    private val dialog = DefaultPickerDialog(context)
    private val yearView = PickerView(context)
    private val monthView = PickerView(context)
    private val dayView = PickerView(context)

    init {
        val start = calendar(rangStart)
        val end = calendar(rangEnd)
        val sel = calendar(selected.coerceIn(rangStart, rangEnd))
        yearView.minValue = start.get(Calendar.YEAR)
        yearView.maxValue = end.get(Calendar.YEAR)
        yearView.value = sel.get(Calendar.YEAR)
        monthView.minValue = 1
        monthView.maxValue = 12
        monthView.value = sel.get(Calendar.MONTH) + 1
        // The day wheel always offers 1 to 31 here, and a day past the month's end is cut only on
        // confirm (31 in a 30-day month gives the 30th), unlike the library, whose wheels follow
        // the chosen month and range.
        dayView.minValue = 1
        dayView.maxValue = 31
        dayView.value = sel.get(Calendar.DAY_OF_MONTH)
        if (type and TYPE_YEAR != 0) dialog.pickerContainer.addView(yearView)
        if (type and TYPE_MONTH != 0) dialog.pickerContainer.addView(monthView)
        if (type and TYPE_DAY != 0) dialog.pickerContainer.addView(dayView)
        dialog.getBtnConfirm().setOnClickListener {
            dialog.dismiss()
            listener.onTimeSelect(this, Date(selectedTime()))
        }
    }

    private fun calendar(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

    private fun selectedTime(): Long {
        val c = Calendar.getInstance()
        c.clear()
        c.set(Calendar.YEAR, yearView.value)
        c.set(Calendar.MONTH, if (type and TYPE_MONTH != 0) monthView.value - 1 else 0)
        val day = if (type and TYPE_DAY != 0) dayView.value else 1
        c.set(Calendar.DAY_OF_MONTH, day.coerceAtMost(c.getActualMaximum(Calendar.DAY_OF_MONTH)))
        return c.timeInMillis.coerceIn(rangStart, rangEnd)
    }

    fun dialog(): DefaultPickerDialog = dialog

    class Builder(
        private val context: Context,
        private val type: Int,
        private val listener: OnTimeSelectListener
    ) {
        private var rangStart = 0L
        private var rangEnd = Calendar.getInstance().apply { add(Calendar.YEAR, 10) }.timeInMillis
        private var selected = System.currentTimeMillis()

        fun setRangDate(startMillis: Long, endMillis: Long): Builder {
            rangStart = startMillis
            rangEnd = endMillis
            return this
        }

        fun setSelectedDate(millis: Long): Builder {
            selected = millis
            return this
        }

        fun create(): TimePicker = TimePicker(context, type, rangStart, rangEnd, selected, listener)
    }

    companion object {
        const val TYPE_YEAR = 1
        const val TYPE_MONTH = 2
        const val TYPE_DAY = 4
    }
}
