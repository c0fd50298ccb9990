/*
 * Carries the same JSON fields as PayMethodTypeEntity, plus a boolean flag.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * isCheck defaults to false and, unlike the other fields, is non-nullable and has no JSONField
 * annotation.
 */
data class PaymentMethod(
    @JSONField(name = "bellEnable")
    var bellEnable: String? = "",
    @JSONField(name = "channel")
    var channel: String? = "",
    @JSONField(name = "couponEnable")
    var couponEnable: String? = "",
    @JSONField(name = "id")
    var id: String? = "",
    @JSONField(name = "logo")
    var logo: String? = "",
    @JSONField(name = "name")
    var name: String? = "",
    var isCheck: Boolean = false
)
