/*
 * Holds one waybill record as Gson reads it from JSON or writes it to JSON, with each property
 * bound to a JSON key. Every value is a String, including prices, weights, money amounts, times,
 * image URLs and coordinates, so any sum or comparison needs parsing first. Every constructor
 * parameter has a default of "". Kotlin therefore also emits a no-argument constructor, which Gson
 * calls before filling fields, so a key absent from the JSON leaves its property as "", not null.
 */
package com.prisatec.jiuding.data

import com.google.gson.annotations.SerializedName

data class WaybillBean(
    @SerializedName("searchValue")
    var searchValue: String? = "",
    //	创建者
    @SerializedName("createBy")
    val createBy: String? = "",
    //创建时间
    @SerializedName("createTime")
    val createTime: String? = "",
    /**更新用户*/
    @SerializedName("updateBy")
    val updateBy: String? = "",
    /**更新时间*/
    @SerializedName("updateTime")
    val updateTime: String? = "",
    //	备注
    @SerializedName("remark")
    val remark: String? = "",
    //运单编号
    @SerializedName("waybillId")
    val waybillId: String? = "",
    //用户ID
    @SerializedName("userId")
    val userId: String? = "",
    //单据编号
    @SerializedName("orderNumber")
    val orderNumber: String? = "",
    //订单流水号
    @SerializedName("waybillNumber")
    val waybillNumber: String? = "",
    /**运输ID*/
    @SerializedName("carryId")
    val carryId: String? = "",
    /**运输名称*/
    @SerializedName("carryName")
    val carryName: String? = "",
    //	运输公司
    @SerializedName("partnerName")
    val partnerName: String? = "",
    //	运输公司id
    @SerializedName("partnerId")
    val partnerId: String = "",
    @SerializedName("lineId")
    val lineId: String? = "",
    @SerializedName("lineName")
    val lineName: String? = "",
    //发货单位
    @SerializedName("consignorAddress")
    val consignorAddress: String? = "",
    //收货单位
    @SerializedName("consigneeAddress")
    val consigneeAddress: String? = "",
    //	货物名称
    @SerializedName("goodsName")
    val goodsName: String? = "",
    //	货物ID
    @SerializedName("goodsId")
    val goodsId: String? = "",
    // 司机名称
    @SerializedName("driverName")
    val driverName: String? = "",
    /**司机ID*/
    @SerializedName("driverId")
    val driverId: String? = "",
    //	司机手机号
    @SerializedName("driverPhone")
    val driverPhone: String? = "",
    /**司机身份证号*/
    @SerializedName("driverIdCard")
    val driverIdCard: String? = "",
    //	车辆编号
    @SerializedName("vehicleNumber")
    val vehicleNumber: String? = "",
    @SerializedName("purchasePrice")
    val purchasePrice: String? = "",
    //	结算单价
    @SerializedName("settlePrice")
    val settlePrice: String? = "",
    // 上货时间
    @SerializedName("uploadTime")
    val uploadTime: String? = "",

    // 上货重量
    @SerializedName("uploadWeight")
    val uploadWeight: String? = "",
    //	上货现场图片
    @SerializedName("uploadImgUrl")
    val uploadImgUrl: String? = "",
    //	卸货时间
    @SerializedName("unloadTime")
    val unloadTime: String? = "",
    //	卸货重量
    @SerializedName("unloadWeight")
    val unloadWeight: String? = "",
    //	卸货现场图片
    @SerializedName("unloadImgUrl")
    val unloadImgUrl: String? = "",
    //	损耗重量
    @SerializedName("lossWeight")
    val lossWeight: String? = "",
    //	损耗金额
    @SerializedName("lossWeightMoney")
    val lossWeightMoney: String? = "",
    /**预付款*/
    @SerializedName("cashMoney")
    val cashMoney: String? = "",
    ///	结算金额
    @SerializedName("settleMoney")
    val settleMoney: String? = "",
    /**尾款*/
    @SerializedName("balanceMoney")
    val balanceMoney: String? = "",
    @SerializedName("billMoney")
    val billMoney: String? = "",
    /**其他费用*/
    @SerializedName("otherMoney")
    val otherMoney: String? = "",
    //	运单状态
    @SerializedName("waybillStatus")
    val waybillStatus: String? = "",
    @SerializedName("payTime")
    val payTime: String? = "",
    @SerializedName("billTime")
    val billTime: String? = "",
    //	抢货时间
    @SerializedName("grabTime")
    val grabTime: String? = "",
    @SerializedName("remarks")
    val remarks: String? = "",
    //	银行名称
    @SerializedName("bankName")
    val bankName: String? = "",
    //	开户姓名
    @SerializedName("accountHolder")
    val accountHolder: String? = "",
    //	身份证号码
    @SerializedName("identityCard")
    val identityCard: String? = "",
    //	开户银行卡号
    @SerializedName("bankCard")
    val bankCard: String? = "",
    //银行卡id
    @SerializedName("bankId")
    val bankId: String? = "",
    //	结算重量
    @SerializedName("settleWeight")
    val settleWeight: String? = "",
    @SerializedName("aaa")
    val aaa: String? = "",
    @SerializedName("bbb")
    val bbb: String? = "",
    //	添加白名单
    val applyWhite: String? = "",
    /**扣除费用*/
    val deductionMoney: String? = "",

    @SerializedName("uploadLongitude")
    val uploadLongitude: String? = "",

    @SerializedName("uploadLatitude")
    val uploadLatitude: String? = "",

    @SerializedName("unloadLongitude")
    val unloadLongitude: String? = "",

    @SerializedName("unloadLatitude")
    val unLoadLatitude: String? = "",
    //	收货区划编码
    @SerializedName("consigneeZoningCode")
    val consigneeZoningCode: String? = "",
    //	发货区划编码
    @SerializedName("consignorZoningCode")
    val consignorZoningCode: String? = ""
)
