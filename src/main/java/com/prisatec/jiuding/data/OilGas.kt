/*
 * Holds one fuel purchase record that fastjson fills from the JSON keys named in each @JSONField;
 * every property is a mutable nullable String defaulting to empty, amounts and dates included.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class OilGas (
    @JSONField(name = "actuallyPaidMoney")
    var actuallyPaidMoney: String? = "", // 实付金额
    @JSONField(name = "mold")
    var mold: String? = "", // 类型
    @JSONField(name = "oilModel")
    var oilModel: String? = "", // 汽油型号
    @JSONField(name = "paymentDate")
    var paymentDate: String? = "", // 加油时间
    @JSONField(name = "paymentType")
    var paymentType: String? = "", // 支付方式
    @JSONField(name = "stationName")
    var stationName: String? = "" // 加油站
)
