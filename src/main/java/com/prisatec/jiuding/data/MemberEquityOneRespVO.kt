/*
 * Pairs a label with a list of member activities for fastjson binding.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class MemberEquityOneRespVO(
    @JSONField(name = "label")
    var label: String? = "",
    @JSONField(name = "list")
    var list: List<MemberActivityEntity>? = listOf(),
)
