/*
 * Carries a price quote parsed with fastjson. Each @JSONField maps the server key of the same
 * name. Every amount, liter count and flag is kept as a nullable string that defaults to empty
 * rather than null, so a missing key still yields "". doubleDiscountValue is the one read-only
 * server field.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class PriceResp(
    @JSONField(name = "allDiscountMoney")
    var allDiscountMoney: String? = "", //总共减免
    @JSONField(name = "availableBalance")
    var availableBalance: String? = "",
    @JSONField(name = "couponDiscountMoney")
    var couponDiscountMoney: String? = "", //优惠券
    @JSONField(name = "mtlPrice")
    var mtlPrice: String? = "",
    @JSONField(name = "payAmount")
    var payAmount: String? = "",//支付金额
    @JSONField(name = "payable")
    var payable: String? = "",//已同余额支付金额
    @JSONField(name = "paymentType")
    var paymentType: String? = "",
    @JSONField(name = "qzMtlDiscountMoney")
    var qzMtlDiscountMoney: String? = "", //加油卡优惠
    @JSONField(name = "qzPrice")
    var qzPrice: String? = "",
    @JSONField(name = "remark")
    var remark: String? = "",
    @JSONField(name = "totalLiters")
    var totalLiters: String? = "", //升数
    @JSONField(name = "useCouponTag")
    var useCouponTag: String? = "",
    @JSONField(name = "doubleDiscountValue")
    val doubleDiscountValue: String? = "", //双重优惠
    var payName: String? = null,//本地显示
    var payIcon: String? = null,//本地显示  支付渠道
    var isChecked: Boolean = false,//选择的计划
)
