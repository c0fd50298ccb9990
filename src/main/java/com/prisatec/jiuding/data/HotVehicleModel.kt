/*
 * Holds one vehicle record that fastjson reads from JSON, with each property bound by @JSONField
 * to the JSON key of the same name. Every value, including prices and amounts, is kept as a
 * String, so callers must parse those values before doing arithmetic.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

@Keep
data class HotVehicleModel(
    @JSONField(name = "brandId")
    val brandId: String? = "",
    @JSONField(name = "brandName")
    val brandName: String? = "",
    @JSONField(name = "createDept")
    val createDept: String? = "",
    @JSONField(name = "createTime")
    val createTime: String? = "",
    @JSONField(name = "createUser")
    val createUser: String? = "",
    @JSONField(name = "detailDescribe")
    val detailDescribe: String? = "",
    @JSONField(name = "drivingFormId")
    val drivingFormId: String? = "",
    @JSONField(name = "drivingFormName")
    val drivingFormName: String? = "",
    @JSONField(name = "emissionStandardId")
    val emissionStandardId: String? = "",
    @JSONField(name = "emissionStandardName")
    val emissionStandardName: String? = "",
    @JSONField(name = "engineId")
    val engineId: String? = "",
    @JSONField(name = "engineName")
    val engineName: String? = "",
    @JSONField(name = "horsepowerId")
    val horsepowerId: String? = "",
    @JSONField(name = "horsepowerName")
    val horsepowerName: String? = "",
    @JSONField(name = "id")
    val id: String? = "",
    @JSONField(name = "isDeleted")
    val isDeleted: String? = "",
    @JSONField(name = "norm")
    val norm: String? = "",
    @JSONField(name = "offsetAmount")
    val offsetAmount: String? = "",
    @JSONField(name = "price")
    val price: String? = "",
    @JSONField(name = "sellingPrice")
    val sellingPrice: String? = "",
    @JSONField(name = "status")
    val status: String? = "",
    @JSONField(name = "tenantId")
    val tenantId: String? = "",
    @JSONField(name = "updateTime")
    val updateTime: String? = "",
    @JSONField(name = "updateUser")
    val updateUser: String? = "",
    @JSONField(name = "url")
    val url: String? = "",
    @JSONField(name = "urls")
    val urls: List<String> = listOf(),
    @JSONField(name = "vehicleName")
    val vehicleName: String? = "",
    @JSONField(name = "vehicleTypeId")
    val vehicleTypeId: String? = "",
    @JSONField(name = "vehicleTypeName")
    val vehicleTypeName: String? = ""
) : Serializable
