/*
 * Carries a labelled activity list and a receiving flag, bound from JSON by fastjson.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class MemberActivityRespVO(
    @JSONField(name = "label")
    var label: String? = "",
    @JSONField(name = "list")
    var list: List<MemberActivityEntity>? = listOf(),
    @JSONField(name = "receivingStatus")
    var receivingStatus: Boolean? = false,
)
