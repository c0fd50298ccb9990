/*
 * Holds one vehicle order record as read from JSON, with every field kept as a nullable string.
 * Each JSONField name ties a JSON key to the property of the same name, and Serializable lets a
 * whole record move between components, for example as a Bundle extra. Nothing here parses or
 * checks a value, so prices, amounts, times and status codes reach callers as raw text.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Keep stops the build's shrinker from removing or renaming the class and its members, which both
 * the reflection-based JSON mapping and Java serialization rely on. Each property defaults to an
 * empty string when the constructor is called from Kotlin without that argument, but the type
 * stays nullable, so readers must handle both null and empty. As a data class, equals, hashCode
 * and copy cover every property.
 */
@Keep
data class HotVehicleOrderModel(
    @JSONField(name = "brandName") val brandName: String? = "",
    @JSONField(name = "createDept") val createDept: String? = "",
    @JSONField(name = "createTime") val createTime: String? = "",
    @JSONField(name = "createUser") val createUser: String? = "",
    @JSONField(name = "driverName") val driverName: String? = "",
    @JSONField(name = "drivingFormName") val drivingFormName: String? = "",
    @JSONField(name = "emissionStandardName") val emissionStandardName: String? = "",
    @JSONField(name = "engineName") val engineName: String? = "",
    @JSONField(name = "horsepowerName") val horsepowerName: String? = "",
    @JSONField(name = "id") val id: String? = "",
    @JSONField(name = "isDeleted") val isDeleted: String? = "",
    @JSONField(name = "offsetAmount") val offsetAmount: String? = "",
    @JSONField(name = "openId") val openId: String? = "",
    @JSONField(name = "orderNumber") val orderNumber: String? = "",
    @JSONField(name = "orderStatus") val orderStatus: String? = "",
    @JSONField(name = "payTime") val payTime: String? = "",
    @JSONField(name = "paymentType") val paymentType: String? = "",
    @JSONField(name = "phone") val phone: String? = "",
    @JSONField(name = "placeOrderEndTime") val placeOrderEndTime: String? = "",
    @JSONField(name = "placeOrderStartTime") val placeOrderStartTime: String? = "",
    @JSONField(name = "placeOrderTime") val placeOrderTime: String? = "",
    @JSONField(name = "price") val price: String? = "",
    @JSONField(name = "refundReason") val refundReason: String? = "",
    @JSONField(name = "refundTime") val refundTime: String? = "",
    @JSONField(name = "sellingPrice") val sellingPrice: String? = "",
    @JSONField(name = "status") val status: String? = "",
    @JSONField(name = "tenantId") val tenantId: String? = "",
    @JSONField(name = "timeLimitPaymentEndTime") val timeLimitPaymentEndTime: String? = "",
    @JSONField(name = "timeLimitPaymentStartTime") val timeLimitPaymentStartTime: String? = "",
    @JSONField(name = "updateTime") val updateTime: String? = "",
    @JSONField(name = "updateUser") val updateUser: String? = "",
    @JSONField(name = "userId") val userId: String? = "",
    @JSONField(name = "vehicleId") val vehicleId: String? = "",
    @JSONField(name = "vehicleTypeName") val vehicleTypeName: String? = "",
    @JSONField(name = "writeOffTime") val writeOffTime: String? = "",
    @JSONField(name = "writeOffCode") val writeOffCode: String? = "",
    @JSONField(name = "vehicleName") val vehicleName: String? = "",
    @JSONField(name = "norm") val norm: String? = "",
    @JSONField(name = "url") val url: String? = ""
):Serializable
