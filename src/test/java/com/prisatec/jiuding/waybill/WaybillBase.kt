/*
 * Each test begins by signing in and naming the driver 张三. bill() builds a waybill JSONObject from
 * fixed defaults: number YD+id, order TO+id, unit 吨, price 100.00, status and pay 0. The entries
 * of `more` come last, so they override those defaults. bill() appends the object to the server's
 * waybills list and returns that same object, so tests see the server's later changes on it.
 * card() does the same for bankCards, with card number 62220212345678+id and holder 张三 by default.
 */
package com.prisatec.jiuding.waybill

import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.ServerTest
import org.junit.Before

/** What the waybill tests share: a signed-in driver named 张三, his seeded waybills and receiving cards. */
abstract class WaybillBase : ServerTest() {

    @Before
    fun signIn() {
        login()
        // Card holders are compared against this name: card() defaults to 张三, and the tests that
        // seed another holder get payee signing.
        acc.realName = "张三"
    }

    /** A waybill of the driver as the server keeps it. */
    protected fun bill(id: String, status: String = "0", pay: String = "0", more: Map<String, Any?> = emptyMap()) =
        JSONObject(mapOf("id" to id, "waybillNumber" to "YD$id", "transportOrderNumber" to "TO$id", "waybillStatus" to status,
            "payStatus" to pay, "goodsUnit" to "吨", "goodsName" to "煤炭", "transportPrice" to "100.00", "collectionType" to "0",
            "consumptionType" to "4", "iousApplyStatus" to "0", "smartLinkOrderId" to "0", "isShowPushButton" to "0", "payType" to "0",
            "lineName" to "鄂尔多斯-天津港", "cargoOwner" to "能源物流", "createTime" to "2030-01-10 08:00:00", "iousAmount" to "0.00",
            "driverEvaluateCargoOwnerStatus" to "0", "consignorTel" to "13900000001", "consigneeTel" to "13900000002") + more)
            .also { acc.list("waybills") += it }

    /** A receiving bank card of the driver's. */
    protected fun card(id: String, holder: String = "张三") = JSONObject(mapOf("id" to id, "bankName" to "中国工商银行",
        "cardNumber" to "62220212345678$id", "cardHolder" to holder, "cardholderIdNumber" to "650102199001011234"))
        .also { acc.list("bankCards") += it }
}
