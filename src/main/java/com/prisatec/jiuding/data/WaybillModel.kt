/*
 * Holds one waybill's money, route-line, goods and pay-time fields as nullable strings, which
 * fastjson maps by their @JSONField names; an omitted field keeps its empty-string default.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class WaybillModel (
  @JSONField(name = "cashMoney") var cashMoney: String? = "",
  @JSONField(name = "consigneeLineName") var consigneeLineName: String? = "",
  @JSONField(name = "consignorLineName") var consignorLineName: String? = "",
  @JSONField(name = "goodsName") var goodsName: String? = "",
  @JSONField(name = "payTime") var payTime: String? = ""
)
