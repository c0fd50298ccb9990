package com.prisatec.jiuding.data

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

/**
 * 铃兑换的内容
 */
@Keep
data class BellsConvertEntity(
        @JSONField(name = "bellsConvert")
        var bellsConvert: List<BellsConvert> = emptyList()
)
