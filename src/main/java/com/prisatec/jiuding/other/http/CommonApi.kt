/*
 * Wraps backend endpoints as suspend functions built on RxHttp. Each call parses its reply through
 * an anonymous ResponseParser subclass whose type argument gives the result type. Calls without a
 * Callback end in awaitResult, which yields a Kotlin Result. Calls taking a Callback pass it to
 * showLoading instead, and getUsingVehicle then unwraps that Result to a nullable value.
 */
package com.prisatec.jiuding.other.http

import com.prisatec.jiuding.ocr.entity.VehicleResult
import com.prisatec.jiuding.other.md5
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

object CommonApi {

    suspend fun sendCode(phone: String?): Result<String> {
        val result = RxHttp.postForm("blade-user/msg/sendWalletMsg")
            .addHeader("mtl-key", "mtl$phone".md5())
            .add("phone", phone)
            .toAwait(object : ResponseParser<String>() {})
            .awaitResult()
        return result
    }

    suspend fun getUsingVehicle(act: Callback): VehicleResult? {
        val result = RxHttp.postJson("mtl-tms/v2/vehicleApp/getDefault")
            .toAwait(object : ResponseParser<VehicleResult>() {}).showLoading(act)
        // getOrNull drops the failure cause, so callers see only null for any error.
        return result.getOrNull()
    }

    suspend fun getVehicleDictSet(): Result<String>{
        val result = RxHttp.postJson("blade-system/dict-biz/vehicleDictSet")
            .toAwait(object : ResponseParser<String>() {}).awaitResult()
        return result
    }

    suspend fun pushWaybillData(id: String?): Result<String> {
        val result = RxHttp.postForm("/mtl-tms/waybill/pushWaybillInfoToJyMqtt")
            .add("waybillId", id)
            .toAwait(object : ResponseParser<String>() {})
            .awaitResult()
        return result
    }

    suspend fun getADByType(act: Callback, bannerType: String = "8"): Result<String> {
        val result = RxHttp.postJson("mtl-tms/bannerApi/homePageCarouselList")
            .add("bannerType", bannerType)
            .toAwait(object : ResponseParser<String>() {}).showLoading(act)
        return result
    }

    suspend fun getSecurityAmount(act: Callback): Result<String>  {
        val result = RxHttp.get("mtl-tms/securityDepositApi/amount")
            .toAwait(object : ResponseParser<String>() {}).showLoading(act)
        return result
    }

    suspend fun getDepositPayParams(act: Callback): Result<String> {
        val result = RxHttp.postJson("mtl-tms/securityDepositApi/pay")
            .toAwait(object : ResponseParser<String>() {}).showLoading(act)
        return result
    }
}
