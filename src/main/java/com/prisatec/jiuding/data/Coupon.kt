/*
 * Holds one coupon parsed by fastjson; each field is a nullable string, mapped by JSONField,
 * defaulting to empty.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class Coupon(
    @JSONField(name = "amount")
    val amount: String? = "",
    @JSONField(name = "id")
    val id: String? = "",
    @JSONField(name = "name")
    val name: String? = "",
    @JSONField(name = "quantity")
    val quantity: String? = ""
)
