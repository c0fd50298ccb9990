/*
 * Holds one fuel payment record that fastjson builds from JSON, with each key matching a property
 * name.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Amounts and dates stay as text, and every field is nullable with an empty-string default.
 */
data class AccumulatedRecord(
    @JSONField(name = "actuallyPaidMoney") var actuallyPaidMoney: String? = "", // 加油金额
    @JSONField(name = "copeMoney") var copeMoney: String? = "",
    @JSONField(name = "mold") var mold: String? = "", // 加油类型
    @JSONField(name = "payDate") var payDate: String? = "", // 加油时间
    @JSONField(name = "stationName") var stationName: String? = "", // 加油地点
)
