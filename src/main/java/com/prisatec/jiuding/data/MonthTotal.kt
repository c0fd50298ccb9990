/*
 * Holds one page of AccumulatedRecord items parsed from JSON, with current, size, pages and total
 * placing that page in the paged result. Every property defaults to zero, false or an empty list.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

class MonthTotal(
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
