/*
 * Holds the task-screen payload that fastjson fills from the JSON keys named in each @JSONField:
 * an activity object, the novice and normal NoviceTask lists, sign-in state and bell counts, a
 * strategy URL and three layout flags kept as strings. Every field has a default, so a missing key
 * leaves the lists empty rather than null.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class NoviceTaskModel(
    @JSONField(name = "activity")
    val activity: Activity? = Activity(),
    @JSONField(name = "dailyAttendanceBellNumber")
    val dailyAttendanceBellNumber: String? = "",
    @JSONField(name = "normalTaskList")
    val normalTaskList: List<NoviceTask> = listOf(), // 普通任务
    @JSONField(name = "noviceStrategyUrl")
    val noviceStrategyUrl: String? = "",
    @JSONField(name = "noviceTaskList")
    val noviceTaskList: List<NoviceTask> = listOf(), // 新手任务
    @JSONField(name = "showNormalLayout")
    val showNormalLayout: String? = "",
    @JSONField(name = "showNoviceLayout")
    val showNoviceLayout: String? = "",
    @JSONField(name = "showActivityLayout")
    val showActivityLayout: String? = "",
    @JSONField(name = "todaySignInState")
    val todaySignInState: String? = "",
    @JSONField(name = "signInDays")
    val signInDays: String? = "连续打卡7天",
    @JSONField(name = "bellsQuantity")
    val bellsQuantity: String? = "得190铃铛",
    @JSONField(name = "noviceRewardLabel")
    val noviceRewardLabel: String? = ""
)
