/*
 * Describes one payment method type parsed from JSON: its channel, id, logo, name and two enable
 * flags, all kept as strings.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Keep stops code shrinking from stripping the members that fastjson binds.
 */
@Keep
data class PayMethodTypeEntity(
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
    var name: String? = ""
)
