/*
 * Selects which part of a timestamp to extract, from year down to second, plus day of year, week
 * of year and constellation.
 */
package com.prisatec.jiuding.other

/**
 * 从时间戳中取的日期项，见 Long.year()/month()... 等扩展
 */
enum class DateExpr {
    YEAR,
    MONTH,
    DAY,
    WEEK,
    HOUR,
    MINUTE,
    SECOND,
    DAY_YEAR,
    WEEK_YEAR,
    CONSTELLATION
}
