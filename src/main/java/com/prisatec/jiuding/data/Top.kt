/*
 * A nullable banner list and integer display value, defaulting to an empty list and zero.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class Top(
    @JSONField(name = "banner")
    var banner: List<Banner>? = emptyList(),
    @JSONField(name = "display")
    var display: Int? = 0
)
