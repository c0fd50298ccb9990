package com.prisatec.jiuding.other.http

import com.prisatec.jiuding.ocr.entity.VehicleResult
import com.prisatec.jiuding.other.md5
import rxhttp.j
import rxhttp.n
import rxhttp.wrapper.param.RxHttp

object CommonApi {

    suspend fun sendCode(phone: String?): Result<String> {
        // mtl-key is md5 of "mtl" plus the phone; a null phone becomes "mtlnull".
        val result = RxHttp.a0("blade-user/msg/sendWalletMsg")
            .p("mtl-key", md5("mtl$phone"))
            .J0("phone", phone)
            .n(object : ResponseParser<String>() {})
            .j()
        return result
    }

    /**
     * Any failure is reduced to null; the error itself is not returned.
     */
    suspend fun getUsingVehicle(act: Callback): VehicleResult? {
        val result = RxHttp.b0("mtl-tms/v2/vehicleApp/getDefault")
            .n(object : ResponseParser<VehicleResult>() {}).showLoading(act)
        return result.getOrNull()
    }

    /**
     * Returns the dictionary set as a string for the caller to parse.
     */
    suspend fun getVehicleDictSet(): Result<String>{
        val result = RxHttp.b0("blade-system/dict-biz/vehicleDictSet")
            .n(object : ResponseParser<String>() {}).j()
        return result
    }

    suspend fun pushWaybillData(id: String?): Result<String> {
        val result = RxHttp.a0("/mtl-tms/waybill/pushWaybillInfoToJyMqtt")
            .J0("waybillId", id)
            .n(object : ResponseParser<String>() {})
            .j()
        return result
    }

    suspend fun getADByType(act: Callback, bannerType: String = "8"): Result<String> {
        val result = RxHttp.b0("mtl-tms/bannerApi/homePageCarouselList")
            .J0("bannerType", bannerType)
            .n(object : ResponseParser<String>() {}).showLoading(act)
        return result
    }

    suspend fun getSecurityAmount(act: Callback): Result<String>  {
        val result = RxHttp.K("mtl-tms/securityDepositApi/amount")
            .n(object : ResponseParser<String>() {}).showLoading(act)
        return result
    }

    /**
     * Pay parameters come back as a string, left for the caller to parse.
     */
    suspend fun getDepositPayParams(act: Callback): Result<String> {
        val result = RxHttp.b0("mtl-tms/securityDepositApi/pay")
            .n(object : ResponseParser<String>() {}).showLoading(act)
        return result
    }
}
