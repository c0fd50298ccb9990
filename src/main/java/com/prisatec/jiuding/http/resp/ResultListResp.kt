/*
 * Models one page of a paged list response, with the page's items in records and paging counters
 * beside them.
 */
package com.prisatec.jiuding.http.resp

import com.alibaba.fastjson.annotation.JSONField

/**
 * An absent field keeps its zero, false, empty-string or empty-list default, so a missing records
 * key yields an empty list. Because T is erased at runtime, records parse as typed items only if
 * the caller gives the full generic type.
 */
data class ResultListResp<T>(
    @JSONField(name = "countId")
    var countId: String? = "",
    @JSONField(name = "current")
    var current: Int? = 0,
    @JSONField(name = "hitCount")
    var hitCount: Boolean? = false,
    @JSONField(name = "maxLimit")
    var maxLimit: Int? = 0,
    @JSONField(name = "optimizeCountSql")
    var optimizeCountSql: Boolean? = false,
    @JSONField(name = "pages")
    var pages: Int? = 0,
    @JSONField(name = "records")
    var records: List<T>? = listOf(),
    @JSONField(name = "searchCount")
    var searchCount: Boolean? = false,
    @JSONField(name = "size")
    var size: Int? = 0,
    @JSONField(name = "total")
    var total: Int? = 0
)
