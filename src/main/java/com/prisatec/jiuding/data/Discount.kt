/*
 * Maps a discount's amount, business type name and id from JSON by fastjson field names.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class Discount(
    @JSONField(name = "amount") var amount: String="",
    @JSONField(name = "businessTypeName") var businessTypeName: String? ="",
    @JSONField(name = "id") var id: String=""
)
