package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * auto parts 实体
 * @property countId String
 * @property current Int
 * @property maxLimit Int
 * @property optimizeCountSql Boolean
 * @property orders List<Order>
 * @property pages Int
 * @property autoPartRecords List<AutoPartRecord>
 * @property searchCount Boolean
 * @property size Int
 * @property total Int
 */
data class AutoPartsEntity(
    @JSONField(name = "countId")
    var countId: String = "",
    @JSONField(name = "current")
    var current: Int = 0,
    @JSONField(name = "maxLimit")
    var maxLimit: Int = 0,
    @JSONField(name = "optimizeCountSql")
    var optimizeCountSql: Boolean = false,
    @JSONField(name = "orders")
    var orders: List<Order> = emptyList(),
    @JSONField(name = "pages")
    var pages: Int = 0,
    @JSONField(name = "records")
    var autoPartRecords: List<AutoPartRecord> = emptyList(),
    @JSONField(name = "searchCount")
    var searchCount: Boolean = false,
    @JSONField(name = "size")
    var size: Int = 0,
    @JSONField(name = "total")
    var total: Int = 0
)
