/*
 * Carries a label, a member activity list and an integer times count, bound from JSON by fastjson.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class MemberEquityTwoRespVO(
    @JSONField(name = "label")
    var label: String? = "",
    @JSONField(name = "list")
    var list: List<MemberActivityEntity>? = listOf(),
    @JSONField(name = "times")
    var times: Int? = 0,
)
