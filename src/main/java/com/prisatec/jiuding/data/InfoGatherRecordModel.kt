/*
 * Holds one audit record of an information-gather submission, as mapped by fastjson from keys that
 * match each property name.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class InfoGatherRecordModel(
    @JSONField(name = "auditStatus") //审核状态
    val auditStatus: String? = "",
    @JSONField(name = "auditStatusLabel") //审核文案
    val auditStatusLabel: String? = "",
    @JSONField(name = "failReason") //失败原因
    val failReason: String? = "",
    @JSONField(name = "gatherOrderImage") //补单图片
    val gatherOrderImage: String? = "",
    @JSONField(name = "gatherTime") //归集时间
    val gatherTime: String? = ""
)
