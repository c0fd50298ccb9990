/*
 * Holds one fuel or gas order as exchanged in JSON, with each property tied by fastjson's
 * @JSONField to a key of the same name, and offers a helper that sums its discount amounts. Nearly
 * every value, money amounts and times included, is kept as a nullable String that defaults to
 * empty, so any arithmetic must parse it first. The class extends BaseObservable so data binding
 * layouts can read it, and it is Serializable so a whole order can be passed between components.
 * The companion object holds payment status values as strings.
 */
package com.prisatec.jiuding.data

import androidx.databinding.BaseObservable
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable
import java.math.BigDecimal

/**
 * As a data class, its equality, hashCode, copy and toString cover every constructor property.
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. All
 * properties are var with plain setters, so changing one raises no data binding change
 * notification.
 */
data class OilGasOrderModel(

    @JSONField(name = "actuallyPaidMoney")
    var actuallyPaidMoney: String? = "",  //实际支付金额
    @JSONField(name = "calculationPoint")
    var calculationPoint: String? = "",  //计算点
    @JSONField(name = "cargoOwnerId")
    var cargoOwnerId: String? = "",
    @JSONField(name = "cargoOwnerName")
    var cargoOwnerName: String? = "",  //货主名称
    @JSONField(name = "carriersId")
    var carriersId: String? = "",
    @JSONField(name = "carriersName")
    var carriersName: String? = "",  //承运商
    @JSONField(name = "commonOrderNumber")
    var commonOrderNumber: String? = "",  //平台订单号
    @JSONField(name = "computeType")
    var computeType: String? = "",  //计算方式
    @JSONField(name = "copeMoney")
    var copeMoney: String? = "",
    @JSONField(name = "couponId")
    var couponId: String? = "",
    @JSONField(name = "couponMoney")
    var couponMoney: String? = "",  //优惠券优惠金额
    @JSONField(name = "createDept")
    var createDept: String? = "",
    @JSONField(name = "createTime")
    var createTime: String? = "",
    @JSONField(name = "createUser")
    var createUser: String? = "",
    @JSONField(name = "discountCalculateType")
    var discountCalculateType: String? = "",  //优惠币计算方式
    @JSONField(name = "driverConsumption")
    var driverConsumption: String? = "",  //每位司机累计消费含税
    @JSONField(name = "fee")
    var fee: String? = "",
    @JSONField(name = "gasModelId")
    var gasModelId: String? = "",
    @JSONField(name = "gunNumber")
    var gunNumber: String? = "",
    @JSONField(name = "id")
    var id: String? = "", //订单表ID
    @JSONField(name = "isDeleted")
    var isDeleted: String? = "",
    @JSONField(name = "isUseCoupon")
    var isUseCoupon: Boolean? = false,  //是否使用优惠券
    @JSONField(name = "listingPrice")
    var listingPrice: String? = "",  //挂牌价
    @JSONField(name = "logisticsCompany")
    var logisticsCompany: String? = "",
    @JSONField(name = "mold")
    var mold: String? = "",
    @JSONField(name = "mtlDiscount")
    var mtlDiscount: String? = "",  //根据优惠类型算出的优惠金额
    @JSONField(name = "mtlPercentageDiscount")
    var mtlPercentageDiscount: String? = "",  //油品折扣
    @JSONField(name = "mtlPreferentialAmount")
    var mtlPreferentialAmount: String? = "",  //油品公式算出的优惠金额
    @JSONField(name = "oilGasBasicId")
    var oilGasBasicId: String? = "",
    @JSONField(name = "oilGasBasicIdList")
    var oilGasBasicIdList: List<Any>? = emptyList(),
    @JSONField(name = "oilGasBasicIds")
    var oilGasBasicIds: String? = "",
    @JSONField(name = "oilGasCardPayPassword")
    var oilGasCardPayPassword: String? = "",
    @JSONField(name = "oilModel")
    var oilModel: String? = "",  //油品型号
    @JSONField(name = "openId")
    var openId: String? = "",
    @JSONField(name = "paidUnitPrice")
    var paidUnitPrice: String? = "",  //支付单价
    @JSONField(name = "payCode")
    var payCode: String? = "",
    @JSONField(name = "payDate")
    var payDate: String? = "",
    @JSONField(name = "payStatus")
    var payStatus: String? = "",
    @JSONField(name = "paymentDate")
    var paymentDate: String? = "",
    @JSONField(name = "paymentDateEnd")
    var paymentDateEnd: String? = "",
    @JSONField(name = "paymentDateStart")
    var paymentDateStart: String? = "",
    @JSONField(name = "paymentType")
    var paymentType: String? = "",  //支付方式
    @JSONField(name = "plateNumber")
    var plateNumber: String? = "",
    @JSONField(name = "point")
    var point: String? = "",
    @JSONField(name = "preferenceType")
    var preferenceType: String? = "",
    @JSONField(name = "realName")
    var realName: String? = "",
    @JSONField(name = "refuelingRefuelingNumber")
    var refuelingRefuelingNumber: String? = "",  //加油单号
    @JSONField(name = "remarks")
    var remarks: String? = "",
    @JSONField(name = "searchCreateDate")
    var searchCreateDate: List<Any>? = emptyList(),
    @JSONField(name = "siteTypeDiscount")
    var siteTypeDiscount: String? = "",  //根据场地类型算出的优惠金额
    @JSONField(name = "siteTypePercentageDiscount")
    var siteTypePercentageDiscount: String? = "",  //场地类型折扣
    @JSONField(name = "siteTypePreferentialAmount")
    var siteTypePreferentialAmount: String? = "",  //场地类型公式算出的优惠金额
    @JSONField(name = "stationName")
    var stationName: String? = "",  //加油站名称
    @JSONField(name = "stationImages")
    var stationImages: String? = "",
    @JSONField(name = "status")
    var status: String? = "",
    @JSONField(name = "telephone")
    var telephone: String? = "",
    @JSONField(name = "tenantId")
    var tenantId: String? = "",
    @JSONField(name = "thirdPartyOrderNo")
    var thirdPartyOrderNo: String? = "",  //第三方订单号
    @JSONField(name = "timeLimitPaymentEndTime")
    var timeLimitPaymentEndTime: String? = "",
    @JSONField(name = "timeLimitPaymentStartTime")
    var timeLimitPaymentStartTime: String? = "",
    @JSONField(name = "totalDiscount")
    var totalDiscount: String? = "",
    @JSONField(name = "totalNum")
    var totalNum: String? = "",  //加油情况（加油升数）
    @JSONField(name = "updateTime")
    var updateTime: String? = "",
    @JSONField(name = "updateUser")
    var updateUser: String? = "",
    @JSONField(name = "userId")
    var userId: String? = "",
    @JSONField(name = "waybillNum")
    var waybillNum: String? = ""
) : BaseObservable(), Serializable {
    // Adds the oil-product formula discount, the site-type formula discount and the coupon amount
    // with BigDecimal, which avoids floating-point rounding, and returns the total as text. When
    // this is called, each of the three fields must hold a number BigDecimal can parse, or its
    // constructor throws. For example, "12.50", "3.2" and "5" give 15.70 and then 20.70, because
    // addition keeps the larger scale, so the result is "20.70".
    fun totalSaved(): String {
        // Only the formula amounts and couponMoney enter this sum; mtlDiscount, siteTypeDiscount
        // and totalDiscount are left out.
        return BigDecimal(mtlPreferentialAmount)
            .add(BigDecimal(siteTypePreferentialAmount))
            .add(BigDecimal(couponMoney))
            .toString()

    }



    // Payment state values are kept as String constants so they can be compared with the order's
    // string fields; the paid, refunded and cancelled states use the digit codes 1 to 3.
    companion object{
        const val PAYMENT_STATUS_NO_PAY = "未支付"  //未支付
        const val PAYMENT_STATUS_PAID = "1"  //已支付
        const val PAYMENT_STATUS_REFUNDED = "2"  //已退款
        const val PAYMENT_STATUS_CANCELLED = "3"  //已取消
    }
}
