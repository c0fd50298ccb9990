/*
 * Holds one page of AccumulatedRecord results with its paging counters, mapped from JSON keys of
 * the same names.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every property is a nullable var with a zero, false or empty-list default, so an instance can be
 * built without arguments.
 */
data class Accumulated(
    @JSONField(name = "current")
    var current: Int? = 0,
    @JSONField(name = "hitCount")
    var hitCount: Boolean? = false,
    @JSONField(name = "pages")
    var pages: Int? = 0,
    @JSONField(name = "records")
    var records: List<AccumulatedRecord>? = listOf(),
    @JSONField(name = "searchCount")
    var searchCount: Boolean? = false,
    @JSONField(name = "size")
    var size: Int? = 0,
    @JSONField(name = "total")
    var total: Int? = 0
)
