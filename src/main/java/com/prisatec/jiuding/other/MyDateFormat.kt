/*
 * Named date-time patterns in SimpleDateFormat syntax, read through the format property.
 */
package com.prisatec.jiuding.other

enum class MyDateFormat(val format: String) {


    ISO_DATE("yyyy-MM-dd"),

    ISO_DATE_TIME("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),

    DATE_TIME("yyyy-MM-dd HH:mm:ss"),

    TIME("HH:mm:ss"),

    MONTH_DAY_YEAR("MMM dd, yyyy");
}
