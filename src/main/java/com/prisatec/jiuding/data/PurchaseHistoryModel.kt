/*
 * Holds one page of purchase records read from JSON by fastjson, along with that page's paging
 * counters; every field is nullable and defaults to zero, false or an empty list.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class PurchaseHistoryModel(
    @JSONField(name = "current")
    var current: Int? = 0,
    @JSONField(name = "hitCount")
    var hitCount: Boolean? = false,
    @JSONField(name = "pages")
    var pages: Int? = 0,
    @JSONField(name = "records")
    var records: List<PurchaseRecord?>? = listOf(),
    @JSONField(name = "searchCount")
    var searchCount: Boolean? = false,
    @JSONField(name = "size")
    var size: Int? = 0,
    @JSONField(name = "total")
    var total: Int? = 0
)
