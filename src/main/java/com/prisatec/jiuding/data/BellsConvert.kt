package com.prisatec.jiuding.data

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

/**
 * 铃兑换规则的bean
 */
@Keep
data class BellsConvert(
        @JSONField(name = "convertNumberLable")
        var convertNumberLable: String? = "",
        @JSONField(name = "moneyLable")
        var moneyLable: String? = "",
        @JSONField(name = "textLable")
        var textLable: String? = "",
        @JSONField(name = "id")
        var id: String = "",
        var type: Int = 0
)
