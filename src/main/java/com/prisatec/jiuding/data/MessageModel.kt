/*
 * Holds one page of message results parsed by fastjson, with each property bound to its JSON key
 * through @JSONField; records carries the MsgRecord items, while current, size, pages and total
 * place that page within the whole result. No property has a default, so every one must be passed
 * on construction.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class MessageModel(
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
    var records: List<MsgRecord>?,
    @JSONField(name = "searchCount")
    var searchCount: Boolean?,
    @JSONField(name = "size")
    var size: Int?,
    @JSONField(name = "total")
    var total: Int?
) : BaseObservable()
