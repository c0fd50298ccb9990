/*
 * Holds one pending settlement record as read from or written to JSON with fastjson, with each
 * property bound by @JSONField to a JSON key spelled the same as the property. Every property is a
 * nullable var, so a key missing from the JSON leaves its property null, and callers need to
 * null-check before use. The class has no methods of its own; as a Kotlin data class, its
 * equality, hashCode, copy and toString are all built from every constructor property.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * The primary constructor gives no default values, so Kotlin code that builds an instance directly
 * must pass all thirty-six arguments in order, using null for any it lacks.
 */
data class PendingSettlementEntity(
    @JSONField(name="applyDetailNum")
    var applyDetailNum: String?,
    @JSONField(name="applyNum")
    var applyNum: String?,
    @JSONField(name="cargoOwnerId")
    var cargoOwnerId: String?,
    @JSONField(name="cargoOwnerName")
    var cargoOwnerName: String?,
    @JSONField(name="createDept")
    var createDept: Int?,
    @JSONField(name="createTime")
    var createTime: String?,
    @JSONField(name="createUser")
    var createUser: Int?,
    @JSONField(name="driverIdcard")
    var driverIdcard: String?,
    @JSONField(name="driverName")
    var driverName: String?,
    @JSONField(name="driverPhone")
    var driverPhone: String?,
    @JSONField(name="id")
    var id: Int?,
    @JSONField(name="intExp1")
    var intExp1: Int?,
    @JSONField(name="intExp2")
    var intExp2: Int?,
    @JSONField(name="intExp3")
    var intExp3: Int?,
    @JSONField(name="isDeleted")
    var isDeleted: Int?,
    @JSONField(name="lineId")
    var lineId: Int?,
    @JSONField(name="lineName")
    var lineName: String?,
    @JSONField(name="payMoney")
    var payMoney: Int?,
    @JSONField(name="payStatus")
    var payStatus: String?,
    @JSONField(name="payWeight")
    var payWeight: Int?,
    @JSONField(name="receivedAccountNumber")
    var receivedAccountNumber: String?,
    @JSONField(name="receivedBank")
    var receivedBank: String?,
    @JSONField(name="receivedBankCnapsCode")
    var receivedBankCnapsCode: String?,
    @JSONField(name="receivedPerson")
    var receivedPerson: String?,
    @JSONField(name="receivedPersonIdCard")
    var receivedPersonIdCard: String?,
    @JSONField(name="remark")
    var remark: String?,
    @JSONField(name="status")
    var status: Int?,
    @JSONField(name="strExp1")
    var strExp1: String?,
    @JSONField(name="strExp2")
    var strExp2: String?,
    @JSONField(name="strExp3")
    var strExp3: String?,
    @JSONField(name="tenantId")
    var tenantId: String?,
    @JSONField(name="updateTime")
    var updateTime: String?,
    @JSONField(name="unloadTime")
    var unloadTime: String?,
    @JSONField(name="updateUser")
    var updateUser: String?,
    @JSONField(name="vehicleNumber")
    var vehicleNumber: String?,
    @JSONField(name="waybillNumber")
    var waybillNumber: String?
)
