/*
 * Maps the JSON key "time" to a Long, with a declared default of 0.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class HotVehicleCountModel(
    @JSONField(name = "time")
    val time: Long = 0
)
