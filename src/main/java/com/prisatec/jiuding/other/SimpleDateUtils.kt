/*
 * Checks whether a date string lies before the current time, parsing it with the blankj TimeUtils
 * helper.
 */
package com.prisatec.jiuding.other

import com.blankj.utilcode.util.TimeUtils
import java.util.Date

object SimpleDateUtils {

    /**
     * 判断某个日期是否在当前日期之前
     *
     * @param endDate String
     * @return Boolean
     */
    fun isPastDate(endDate: String): Boolean {
        val date = Date()
        val endDateStr =
            TimeUtils.string2Date(endDate, "yyyy-MM-dd HH:mm:ss")
        // Returns true when endDate, read as yyyy-MM-dd HH:mm:ss, lies strictly before now; an
        // equal instant gives false.
        return endDateStr.before(date)
    }


}
