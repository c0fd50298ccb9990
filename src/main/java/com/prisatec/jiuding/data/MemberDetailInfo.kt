/*
 * Holds a member's name, label, accumulated and monthly totals and two integer counts, bound from
 * JSON by fastjson.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * All-default parameters give a no-argument constructor, and keys the JSON omits keep these
 * defaults.
 */
data class MemberDetailInfo(
    @JSONField(name = "accumulated")
    var accumulated: Accumulated? = Accumulated(),
    @JSONField(name = "memberLabel")
    var memberLabel: String? = "",
    @JSONField(name = "memberName")
    var memberName: String? = "",
    @JSONField(name = "monthTotal")
    var monthTotal: MonthTotal? = MonthTotal(),
    @JSONField(name = "monthly")
    var monthly: Int? = 0,
    @JSONField(name = "total")
    var total: Int? = 0
)
