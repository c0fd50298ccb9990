/*
 * Holds the payment and settlement details of a completed waybill as strings read from JSON by
 * fastjson. Each @JSONField name matches its property, and every field defaults to an empty
 * string, so an absent key yields "" rather than null.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * With every parameter defaulted, Kotlin also emits a no-argument constructor, and the var
 * properties get setters, so a deserializer can create it empty and then fill all seventeen
 * fields.
 */
data class WayBillCompleteDetailEntity(
    @JSONField(name = "cashMoney")
    var cashMoney: String = "",
    @JSONField(name = "lossWeightMoney")
    var lossWeightMoney: String = "",
    @JSONField(name = "otherDeductions")
    var otherDeductions: String = "",
    @JSONField(name = "payBelongs")
    var payBelongs: String = "",
    @JSONField(name = "paymentMethod")
    var paymentMethod: String = "",
    @JSONField(name = "payTime")
    var payTime: String = "",
    @JSONField(name = "payType")
    var payType: String = "",
    @JSONField(name = "prepaidMoney")
    var prepaidMoney: String = "",
    @JSONField(name = "prepaidTime")
    var prepaidTime: String = "",
    @JSONField(name = "receiverAccounts")
    var receiverAccounts: String = "",
    @JSONField(name = "receiverBank")
    var receiverBank: String = "",
    @JSONField(name = "receiverName")
    var receiverName: String = "",
    @JSONField(name = "unloadTime")
    var unloadTime: String = "",
    @JSONField(name = "uploadTime")
    var uploadTime: String = "",
    @JSONField(name = "waybillNumber")
    var waybillNumber: String = "",
    @JSONField(name = "attachDeductAmount")
    var attachDeductAmount: String = "",
    @JSONField(name = "attachDeductDisplay")
    var attachDeductDisplay: String = ""
)
