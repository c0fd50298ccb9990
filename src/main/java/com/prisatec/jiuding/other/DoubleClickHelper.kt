/*
 * Reports whether a call arrives within time ms of the previous one, measured with uptime so
 * wall-clock changes have no effect. lastClickTime is one value shared by every caller in the
 * process.
 */
package com.prisatec.jiuding.other

import android.os.SystemClock

/**
 * 双击判断：两次调用间隔在 time 毫秒内时返回 true
 */
object DoubleClickHelper {

    private var lastClickTime = 0L

    @JvmStatic
    @JvmOverloads
    fun isOnDoubleClick(time: Int = 1500): Boolean {
        val now = SystemClock.uptimeMillis()
        if (lastClickTime != 0L && now - lastClickTime < time) {
            // Resetting to 0 makes a third quick call start a new pair instead of counting as
            // another double click.
            lastClickTime = 0L
            return true
        }
        lastClickTime = now
        return false
    }
}
