/*
 * Holds a JSON response whose keys fastjson binds to same-named properties through @JSONField.
 * Every property is nullable and has no default, so building one in code needs all eleven
 * arguments.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * orders is typed List<Any>, so its elements are untyped, while records holds Record items.
 */
data class OilGasResponseEntity(
    @JSONField(name = "countId")
    var countId: String?,
    @JSONField(name = "current")
    var current: Int?,
    @JSONField(name = "hitCount")
    var hitCount: Boolean?,
    @JSONField(name = "maxLimit")
    var maxLimit: Int?,
    @JSONField(name = "optimizeCountSql")
    var optimizeCountSql: Boolean?,
    @JSONField(name = "orders")
    var orders: List<Any>?,
    @JSONField(name = "pages")
    var pages: Int?,
    @JSONField(name = "records")
    var records: List<Record>?,
    @JSONField(name = "searchCount")
    var searchCount: Boolean?,
    @JSONField(name = "size")
    var size: Int?,
    @JSONField(name = "total")
    var total: Int?
)
