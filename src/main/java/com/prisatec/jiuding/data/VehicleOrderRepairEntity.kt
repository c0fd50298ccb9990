/*
 * Holds one repair order record for a vehicle purchase, filled from JSON by fastjson, which
 * matches each property through the name in its JSONField annotation. Every constructor parameter
 * has a default, so a no-argument constructor exists for reflective creation, and any key missing
 * from the JSON keeps its default of an empty string or zero.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Keep stops code shrinking from removing or renaming the class and its properties, which fastjson
 * needs to reach by reflection. realPay is the only non-nullable amount.
 */
@Keep
data class VehicleOrderRepairEntity(
        @JSONField(name = "brandName")
        var brandName: String? = "",

        @JSONField(name = "imgUrl")
        var imgUrl: String? = "",

        @JSONField(name = "cancelTime")//取消时间
        var cancelTime: String? = "",

        @JSONField(name = "goodsClass")//商品分类
        var goodsClass: String? = "",

        @JSONField(name = "goodsName")//商品名称
        var goodsName: String? = "",

        @JSONField(name = "goodsType")//商品类型
        var goodsType: String? = "",

        @JSONField(name = "id")
        var id: String? = "",

        @JSONField(name = "modelName")
        var modelName: String? = "",

        @JSONField(name = "orderNumber")
        var orderNumber: String? = "",

        @JSONField(name = "orderStatus")
        var orderStatus: String? = "",

        @JSONField(name = "orderTime")
        var orderTime: String? = "",

        @JSONField(name = "paymentTime")//支付时间
        var paymentTime: String? = "",

        @JSONField(name = "quantity")//商品数量
        var quantity: Int? = 0,

        @JSONField(name = "realPay")//实付金额
        var realPay: Double = 0.0,

        @JSONField(name = "refundTime")//退款时间
        var refundTime: String? = "",

        @JSONField(name = "remarks")//商品备注
        var remarks: String? = "",

        @JSONField(name = "shopName")//配件商户
        var shopName: String? = "",

        @JSONField(name = "totalAttach")//增值工时
        var totalAttach: Int? = 0,

        @JSONField(name = "totalDiscount")
        var totalDiscount: Double? = 0.0,

        @JSONField(name = "amountPayable")
        var amountPayable: Double? = 0.0,

        )
