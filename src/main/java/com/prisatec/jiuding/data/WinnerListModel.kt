/*
 * Describes a winner list result: activity status, award name and count, next activity date, and
 * winners grouped by level. All text fields are nullable strings, so awardNum must be parsed by
 * callers.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class WinnerListModel(
    @JSONField(name = "nextActivityDate")
    val nextActivityDate: String? = "",
    @JSONField(name = "driverRes")
    val driverRes: String? = "",
    @JSONField(name = "status")
    val status: String? = "",
    @JSONField(name = "awardName")
    val awardName: String? = "",
    @JSONField(name = "awardNum")
    val awardNum: String? = "",
    @JSONField(name = "winnerLevels")
    val winnerLevels: List<WinnerLevel> = listOf()
)
