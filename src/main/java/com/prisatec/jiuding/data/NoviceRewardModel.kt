/*
 * Holds a parsed reward payload: an id, a Coupon list and a layout string, each read from its
 * same-named JSON key.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class NoviceRewardModel(
    @JSONField(name = "id") val id: String? = "",
    @JSONField(name = "coupons") val coupons: List<Coupon>? = emptyList(),
    @JSONField(name = "showLayout") val showLayout: String? = ""
)
