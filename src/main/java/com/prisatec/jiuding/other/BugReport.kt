/*
 * Sets up Bugly crash reporting, taking the version, package name, app id and debug flag from
 * AppConfig. Reports are delayed by 1000 * 20 = 20000 ms.
 */
package com.prisatec.jiuding.other

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport

object BugReport {
    fun initBuglyReport(appContext: Context) {
        val strategy = CrashReport.UserStrategy(appContext)
        strategy.deviceID = "DeviceID"
        strategy.appChannel = "Channel"
        strategy.appVersion = AppConfig.versionName
        strategy.appPackageName = AppConfig.packageName
        // 设置应用延迟时间
        strategy.appReportDelay = 1000 * 20
        CrashReport.initCrashReport(
            appContext,
            AppConfig.buglyId,
            AppConfig.isDebug,
            strategy
        )
    }
}
