/*
 * Turns a date picked in DateDialog into yyyy-MM-dd text and writes it into one of the two date
 * fields of DriverVehicleAuthActivity, chosen by type. Cancelling changes nothing.
 */
package com.prisatec.jiuding.ui.activity

import com.blankj.utilcode.util.TimeUtils
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.dialog.DateDialog

import java.util.Calendar

/**日期选择监听**/
class VehicleAuthDateSelectListener(val type: Int, val activity: DriverVehicleAuthActivity) :
    DateDialog.OnListener {

    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
        //参数year,month,day存储的都是真实的年月日，但是Calender的月是从0开始的，这里月减了一个数字
        val c = Calendar.getInstance()
        // The time of day stays at the current time; only the date part is formatted.
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DAY_OF_MONTH, day)
        // For example, a pick of month 3 and day 5 sets Calendar month 2, and the text formats
        // back as ...-03-05.
        val time = TimeUtils.millis2String(c.timeInMillis, "yyyy-MM-dd")
        // Type 0 fills the issue date and 1 the register date; any other type drops the pick.
        if (type == 0) activity.binding.tvIssueDate.text = time
        else if (type == 1) activity.binding.tvRegisterDate.text = time
    }

    override fun onCancel(dialog: BaseDialog?) {
    }
}
