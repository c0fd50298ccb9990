/*
 * A surcharge amount held as text, with a nullable business type name and an id, mapped by
 * fastjson.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
data class Surcharge(
    @JSONField(name = "amount")
    var amount: String = "",
    @JSONField(name = "businessTypeName")
    var businessTypeName: String? = "",
    @JSONField(name = "id")
    var id: String = ""
)
