/*
 * Turns the year, month and day picked in a DateDialog into a yyyy-MM-dd string and writes it into
 * one of two text views of the given VehicleAddActivity, chosen by type.
 */
package com.prisatec.jiuding.ui.activity

import com.blankj.utilcode.util.TimeUtils
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.dialog.DateDialog
import java.util.Calendar

class ShowDateDialogListener(
    /*0 发证日期/1 注册日期*/
    private val type: Int, private val activity: VehicleAddActivity
) : DateDialog.OnListener {
    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // 月份从零开始，所以需要减 1
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        val dateString = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")

        // Any type other than 0 or 1 drops the selection without touching either view.
        when (type) {
            0 -> {
                activity.binding.tvIssueDate.text = dateString
            }

            1 -> {
                activity.binding.tvRegisterDate.text = dateString
            }

            else -> {
            }
        }
    }

    /**
     * Cancelling leaves both date views as they were.
     */
    override fun onCancel(dialog: BaseDialog?) {
    }
}
