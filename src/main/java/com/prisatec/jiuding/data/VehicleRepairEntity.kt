/*
 * Mutable data holder for a JSON payload, with each property bound by fastjson's @JSONField to the
 * key of the same name.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for building
 * empty instances, where strings start empty, lists start empty and goods starts as Goods().
 */
data class VehicleRepairEntity(
    @JSONField(name = "bellDiscountAmount")
    var bellDiscountAmount: String? = "",
    @JSONField(name = "bellDiscountDescription")
    var bellDiscountDescription: String? = "",
    @JSONField(name = "canUseBellQuantity")
    var canUseBellQuantity: String? = "",
    @JSONField(name = "goods")
    var goods: Goods? = Goods(),
    @JSONField(name = "imgUrl")
    var imgUrl: String? = "",
    @JSONField(name = "paymentMethodList")
    var paymentMethodList: List<PaymentMethod> = listOf(),
    @JSONField(name = "goodsTypeList")
    var goodsTypeList: List<String> = listOf(),
    @JSONField(name = "shopId")
    var shopId: String? = "",
    @JSONField(name = "shopName")
    var shopName: String? = ""
)
