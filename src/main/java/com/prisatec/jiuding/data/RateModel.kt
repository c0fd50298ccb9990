/*
 * Wraps a single discount rate that fastjson reads as a string from the "rate" key.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class RateModel(
    /**
     * 折扣率数值
     */
    @JSONField(name = "rate")
    val rate: String? = ""

)
