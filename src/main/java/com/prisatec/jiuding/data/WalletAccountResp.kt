/*
 * Holds one wallet account record as flat text properties covering balances, identity details,
 * audit fields and status flags; there is no logic here, so callers do any parsing or checking.
 */
package com.prisatec.jiuding.data

/**
 * Every property is a String? that defaults to empty text, so amounts such as balance and
 * freezeAmount must be parsed by callers, who should treat both null and empty as no value.
 */
data class WalletAccountResp(
    val activeStatus: String? = "",
    val balance: String? = "",
    val balanceUseable: String? = "",
    val cebbankState: String? = "",
    val createDept: String? = "",
    val createTime: String? = "",
    val createUser: String? = "",
    val failureReason: String? = "",
    val freezeAmount: String? = "",
    val id: String? = "",
    val idNumber: String? = "",
    val intExp1: String? = "",
    val intExp2: String? = "",
    val intExp3: String? = "",
    val isDeleted: String? = "",
    val legalPersonIdNumber: String? = "",
    val legalPersonName: String? = "",
    val memType: String? = "",
    val newPwd: String? = "",
    val phone: String? = "",
    val pwd: String? = "",
    val remark: String? = "",
    val status: String? = "",
    val strExp1: String? = "",
    val strExp2: String? = "",
    val strExp3: String? = "",
    val updateTime: String? = "",
    val updateUser: String? = "",
    val userId: String? = "",
    val userRole: String? = "",
    val username: String? = ""
)
