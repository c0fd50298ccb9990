package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * 银行卡的信息
 * @param abbr 缩写
 * @param area 归属地区
 * @param bankCode 编号
 * @param bankName 银行名称
 * @param cardBin 卡号
 * @param cardName 卡名称
 * @param cardType 卡类型
 */
data class BankModel(
        @JSONField(name = "abbr")
        var abbr: String? = "",
        @JSONField(name = "area")
        var area: String? = "",
        @JSONField(name = "bankCode")
        var bankCode: String? = "",
        @JSONField(name = "bankId")
        var bankId: String? = "",
        @JSONField(name = "bankLogo")
        var bankLogo: String? = "",
        @JSONField(name = "bankName")
        var bankName: String? = "",
        @JSONField(name = "bankPhone")
        var bankPhone: String? = "",
        @JSONField(name = "bankUrl")
        var bankUrl: String? = "",
        @JSONField(name = "binLen")
        var binLen: Int? = 0,
        @JSONField(name = "cardBin")
        var cardBin: String? = "",
        @JSONField(name = "cardName")
        var cardName: String? = "",
        @JSONField(name = "cardType")
        var cardType: String? = ""
)
