/*
 * Holds one station record read from JSON by fastjson, with each property bound to the JSON key
 * named in its @JSONField annotation. Coordinates, distance and id are kept as nullable strings,
 * so callers parse them and must handle null or blank values. Strings default to empty, id to "0"
 * and list to an empty list, so keys absent from the input keep those values.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * for the JVM. Since all properties are var, changing one alters equals and hashCode, which breaks
 * lookups in hash-based collections. Java serialization also requires each StationItem in list to
 * be serializable.
 */
data class StationInfo(
    @JSONField(name = "actualCashOut")
    var actualCashOut: String? = "",

    @JSONField(name = "actualTransferAccounts")
    var actualTransferAccounts: String? = "",

    @JSONField(name = "address")
    var address: String? = "",
    @JSONField(name = "areaCode")
    var areaCode: String? = "",

    @JSONField(name = "chinaSteelAccount")
    var chinaSteelAccount: String? = "",
    @JSONField(name = "city")
    var city: String? = "",
    @JSONField(name = "distance")
    var distance: String? = "",
    @JSONField(name = "district")
    var district: String? = "",

    @JSONField(name = "gasType")
    var gasType: String? = "",
    @JSONField(name = "id")
    var id: String? = "0",
    @JSONField(name = "imageUrl")
    var imageUrl: String? = "",
    @JSONField(name = "isUseAgasCard")
    var isUseAgasCard: String? = "",

    @JSONField(name = "latitude")
    var latitude: String? = "",
    @JSONField(name = "list")
    var list: List<StationItem>? = emptyList(),
    @JSONField(name = "longitude")
    var longitude: String? = "",
    @JSONField(name = "payOilFeeType")
    var payOilFeeType: String? = "",

    @JSONField(name = "payType")
    var payType: String? = "",
    @JSONField(name = "province")
    var province: String? = "",
    @JSONField(name = "qrCodePathBig")
    var qrCodePathBig: String? = "",
    @JSONField(name = "qrCodePathBlue")
    var qrCodePathBlue: String? = "",

    @JSONField(name = "qrCodePathOrange")
    var qrCodePathOrange: String? = "",
    @JSONField(name = "remarks")
    var remarks: String? = "",
    @JSONField(name = "source")
    var source: String? = "",
    @JSONField(name = "stationName")
    var stationName: String? = "",

    @JSONField(name = "telephone")
    var telephone: String? = "",
    @JSONField(name = "thirdGasId")
    var thirdGasId: String? = "",
    @JSONField(name = "typeOfOilAndGas")
    var typeOfOilAndGas: String? = "",
    @JSONField(name = "valueAddedServices")
    var valueAddedServices: String? = "",

    @JSONField(name = "warZoneCode")
    var warZoneCode: String? = ""

) : Serializable
