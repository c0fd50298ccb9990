/*
 * Turns a year, month and day picked in the date dialog into a yyyy-MM-dd string and writes it
 * into one of three date fields of the driver-card screen.
 */
package com.prisatec.jiuding.ui.activity

import com.blankj.utilcode.util.TimeUtils
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.dialog.DateDialog
import java.util.Calendar

class DateSelectListener(
    private val type: Int,
    private val activity: DriverCardAuthActivity
) : DateDialog.OnListener {
    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        // Calendar months start at 0 while the dialog's month is taken as 1-based, so a picked
        // month 3 is stored as 2 (March).
        c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DAY_OF_MONTH, day)
        val date = TimeUtils.millis2String(c.timeInMillis, "yyyy-MM-dd")
        // The type picks the target field: 0 issue date, 1 valid-from, 2 valid-to; any other value
        // changes nothing.
        when (type) {
            2 -> activity.binding.tvValidTo.text = date
            1 -> activity.binding.tvValidFrom.text = date
            0 -> activity.binding.tvIssueDate.text = date
        }
    }

    override fun onCancel(dialog: BaseDialog?) {}
}
