/*
 * Carries waybill status and count fields as nullable strings bound by fastjson through @JSONField
 * names.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * The two count fields default to "0" and the rest to "", so a payload omitting a count still
 * reads as zero.
 */
data class WaybillStatisticsModel (
  @JSONField(name = "inBillingCount") var inBillingCount: String? = "0",
  @JSONField(name = "inExceptionCount") var inExceptionCount: String? = "0",
  @JSONField(name = "iousAmount") var iousAmount: String? = "",
  @JSONField(name = "transportState") var transportState: String? = "",
  @JSONField(name = "waybillId") var waybillId: String? = "",
  @JSONField(name = "iousApplyStatus") var iousApplyStatus: String? = ""
)
