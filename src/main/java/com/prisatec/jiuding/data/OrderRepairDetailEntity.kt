/*
 * Holds the detail of one repair order as fastjson maps it, with each property bound to the JSON
 * key named in its JSONField annotation. Money amounts and times stay strings as sent, and only
 * quantity is numeric. Price changes arrive twice: as the discount and surcharge lists and as
 * their order-level totals.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Keep stops code shrinking from removing or renaming the class. Every property is nullable yet
 * defaults to an empty string, empty list or zero, so an instance built without a value holds that
 * default rather than null; because all parameters have defaults, Kotlin also emits a no-argument
 * constructor.
 */
@Keep
data class OrderRepairDetailEntity(
    @JSONField(name = "amountPayable") var amountPayable: String? = "",  // 应付金额
    @JSONField(name = "brandName") var brandName: String? = "",  //品牌
    @JSONField(name = "imgUrl") var imgUrl: String? = "",  // 图片Url
    @JSONField(name = "cancelTime") var cancelTime: String? = "",  // 取消申请时间
    @JSONField(name = "discountList") var discountList: List<Discount>? = listOf(),  // 减价
    @JSONField(name = "goodsClass") var  goodsClass: String? = "",
    @JSONField(name = "goodsName") var goodsName: String? = "",  //商品名称
     @JSONField(name = "goodsType") var goodsType: String? = "",
    @JSONField(name = "id") var id: String? = "",   // 订单id
    @JSONField(name = "modelName") var modelName: String? = "",  //型号
    @JSONField(name = "orderNumber") var orderNumber: String? = "",   //订单号
    @JSONField(name = "orderStatus") var orderStatus: String? = "",  // 订单状态
    @JSONField(name = "orderTime") var orderTime: String? = "",  //下单时间
    @JSONField(name = "paymentTime") var paymentTime: String? = "",  // 支付时间
    @JSONField(name = "quantity") var quantity: Int? = 0,  //数量
    @JSONField(name = "realPay") var  realPay: String? = "",  //实际支付
    @JSONField(name = "refundTime") var refundTime: String? = "",  //退款时间
    @JSONField(name = "remarks") var remarks: String? = "",  // 备注
    @JSONField(name = "shopName") var shopName: String? = "",  // 店铺名称
    @JSONField(name = "surchargeList") var surchargeList: List<Surcharge>? = listOf(),   // 加价
    @JSONField(name = "totalAttach") var totalAttach: String? = "",  // 订单加价
    @JSONField(name = "totalDiscount") var totalDiscount: String? = "",  // 订单减价

)
