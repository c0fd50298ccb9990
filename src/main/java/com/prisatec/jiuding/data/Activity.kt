/*
 * Describes one activity decoded by fastjson: its title and image, its sign-up, lottery and order
 * states, its transport and consumption figures, and a list of Reward entries.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class Activity(
    @JSONField(name = "taskTitle") val taskTitle: String? = "",
    @JSONField(name = "taskTitleImage") val taskTitleImage: String? = "",
    @JSONField(name = "activityStatus") val activityStatus: String? = "",
    @JSONField(name = "id") val id: String? = "", // 活动ID
    @JSONField(name = "lotteryDate") val lotteryDate: String? = "",
    @JSONField(name = "lotteryStatus") val lotteryStatus: String = "",
    @JSONField(name = "orderNumber") val orderNumber: String? = "",
    @JSONField(name = "orderStatus") val orderStatus: String? = "",
    @JSONField(name = "rewardList") val rewardList: List<Reward> = emptyList(),
    @JSONField(name = "signUpStatus") val signUpStatus: String? = "",
    @JSONField(name = "transportAmount") val transportAmount: String? = "",
    @JSONField(name = "consumptionAmount") val consumptionAmount: String? = "",
    @JSONField(name = "transportConsumptionStatus") val transportConsumptionStatus: String? = "",
    @JSONField(name = "totalFreeOrderAmount") val totalFreeOrderAmount: String? = "",
)
