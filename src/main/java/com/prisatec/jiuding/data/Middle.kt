/*
 * Carries a Banner list and a display integer read from JSON, defaulting to empty and zero.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class Middle(
    @JSONField(name = "banner")
    var banner: List<Banner>? = listOf(),
    @JSONField(name = "display")
    var display: Int? = 0
)
