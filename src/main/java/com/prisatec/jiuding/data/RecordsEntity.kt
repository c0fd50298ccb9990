package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * 返回的记录数组
 */
@Keep
data class RecordsEntity(
    /**
     * 业务编号
     */
    @JSONField(name = "numberLabel")
    var numberLabel: String? = "",

    /**
     * 人民币
     */
    @JSONField(name = "souceLabel")
    var souceLabel: String? = "",
    /**
     * 时间
     */
    @JSONField(name = "time")
    var time: String? = ""

)
