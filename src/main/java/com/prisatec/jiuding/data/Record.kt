/*
 * Holds one record as parsed from JSON by fastjson, where each JSONField name equals its property
 * name, so keys map one-to-one onto the constructor parameters. Every value is a nullable var, so
 * a missing key leaves null and the fields can be changed after parsing. Only listingPrice and
 * paidUnitPrice have defaults, both representing zero, and Serializable lets a whole record go
 * through Java serialization.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode and copy use all the fields, so two records match only if
 * every field is equal. Coordinates, distance and paidUnitPrice stay strings and need parsing
 * before any arithmetic; listingPrice alone is a BigDecimal.
 */
data class Record(
    @JSONField(name = "actualCashOut")
    var actualCashOut: String?,
    @JSONField(name = "actualTransferAccounts")
    var actualTransferAccounts: String?,

    @JSONField(name = "address")
    var address: String?,
    @JSONField(name = "areaCode")
    var areaCode: String?,

    @JSONField(name = "chinaSteelAccount")
    var chinaSteelAccount: String?,
    @JSONField(name = "distance")
    var distance: String?,

    @JSONField(name = "gasType")
    var gasType: String?,
    @JSONField(name = "id")
    var id: String?,
    @JSONField(name = "imageUrl")
    var imageUrl: String?,

    @JSONField(name = "isUseAgasCard")
    var isUseAgasCard: String?,
    @JSONField(name = "latitude")
    var latitude: String?, // 纬度
    @JSONField(name = "longitude")
    var longitude: String?, // 经度

    @JSONField(name = "payOilFeeType")
    var payOilFeeType: String?,
    @JSONField(name = "payType")
    var payType: String?,

    @JSONField(name = "qrCodePathBig")
    var qrCodePathBig: String?, // 二维码图片 big
    @JSONField(name = "qrCodePathBlue")
    var qrCodePathBlue: String?, // 二维码图片 blue

    @JSONField(name = "qrCodePathOrange")
    var qrCodePathOrange: String?, // 二维码图片 orange
    @JSONField(name = "remarks")
    var remarks: String?, // 备注
    @JSONField(name = "source")
    var source: String?,

    @JSONField(name = "stationName")
    var stationName: String?,
    @JSONField(name = "telephone")
    var telephone: String?, // 电话

    @JSONField(name = "thirdGasId")
    var thirdGasId: String?,
    @JSONField(name = "typeOfOilAndGas")
    var typeOfOilAndGas: String?,
    @JSONField(name = "valueAddedServices")
    var valueAddedServices: String?,
    @JSONField(name = "warZoneCode")
    var warZoneCode: String?,
    @JSONField(name = "listingPrice")
    var listingPrice: BigDecimal? = BigDecimal("0.00"), // 挂牌价格
    @JSONField(name = "paidUnitPrice")
    var paidUnitPrice: String? = "0.00"
) : Serializable
