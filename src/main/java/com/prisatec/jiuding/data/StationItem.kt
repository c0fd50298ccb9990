/*
 * Holds one station's pricing and discount record as parsed from JSON, with every value, numeric
 * ones included, kept as nullable text that readers must convert themselves.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Each JSONField name matches its property, so fastjson reads and writes the same keys as the
 * Kotlin names. Because every parameter has a default, Kotlin also emits a no-argument
 * constructor. The types stay nullable because JSON can carry an explicit null that replaces a
 * default such as "0". Being a data class, equality and copy span all thirty fields. Serializable
 * lets an instance travel through Java serialization, for example inside a Bundle.
 */
data class StationItem(
    @JSONField(name = "calculationPoint")var calculationPoint: String?="",
    @JSONField(name = "computeType")var computeType: String?="",
    @JSONField(name = "couponId")var couponId: String?="0",
    @JSONField(name = "createDept")var createDept: String?="0",
    @JSONField(name = "createTime")var createTime: String?="",
    @JSONField(name = "createUser")var createUser: String?="0",
    @JSONField(name = "discountCalculateType")var discountCalculateType: String?="",
    @JSONField(name = "gunNumber")var gunNumber: String?="",
    @JSONField(name = "id")var id: String?="0",
    @JSONField(name = "isDeleted")var isDeleted: String?="0",
    @JSONField(name = "listingPrice")var listingPrice: String?="0",
    @JSONField(name = "mold")var mold: String?="",
    @JSONField(name = "moldType")var moldType: String?="",
    @JSONField(name = "mtlDiscount")var mtlDiscount: String?="0",
    @JSONField(name = "mtlPercentageDiscount")var mtlPercentageDiscount: String?="0",
    @JSONField(name = "oilGasBasicId")var oilGasBasicId: String?="0",
    @JSONField(name = "paidUnitPrice")var paidUnitPrice: String?="0",
    @JSONField(name = "point")var point: String?="",
    @JSONField(name = "preferenceType")var preferenceType: String?="",
    @JSONField(name = "priceDisplayMode")var priceDisplayMode: String?="",
    @JSONField(name = "remarks")var remarks: String?="",
    @JSONField(name = "siteTypeDiscount")var siteTypeDiscount: String?="0",
    @JSONField(name = "siteTypePercentageDiscount")var siteTypePercentageDiscount: String?="0",
    @JSONField(name = "stationName")var stationName: String?="",
    @JSONField(name = "status")var status: String?="0",
    @JSONField(name = "tenantId")var tenantId: String?="",
    @JSONField(name = "totalDiscount")var totalDiscount: String?="0",
    @JSONField(name = "totalNum")var totalNum: String?="0",
    @JSONField(name = "updateTime")var updateTime: String?="",
    @JSONField(name = "updateUser")var updateUser: String?="0"
): Serializable
