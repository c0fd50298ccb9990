/*
 * Carries a count and newest creation time, mapped to JSON keys by fastjson.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class SourceCount(
    @JSONField(name = "count")
    var count: Int? = 0,
    @JSONField(name = "newestCreateTime")
    var newestCreateTime: Long? = 0L
)
