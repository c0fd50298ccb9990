/*
 * Holds a flat set of account, bank, amount, fee, status and time values, each kept as a nullable
 * String. The class does no parsing or checking, so callers must convert amounts and times
 * themselves.
 */
package com.prisatec.jiuding.data

import java.io.Serializable

/**
 * Every parameter defaults to an empty string, so Kotlin also gives the JVM a no-argument
 * constructor. An omitted field reads as "" while an explicit null stays null. Serializable works
 * here because String is serializable.
 */
data class WalletWithdrawResp(
    val accountId: String? = "",
    val applyTime: String? = "",
    val auditStatus: String? = "",
    val bankCardNumber: String? = "",
    val bankId: String? = "",
    val bankName: String? = "",
    val cashOutAccountId: String? = "",
    val cashOutMemNum: String? = "",
    val cashOutPhone: String? = "",
    val cashOutUsername: String? = "",
    val createDept: String? = "",
    val createTime: String? = "",
    val createUser: String? = "",
    val failureReason: String? = "",
    val fcsSerialNum: String? = "",
    val filed4: String? = "",
    val filed5: String? = "",
    val filed6: String? = "",
    val fundingSource: String? = "",
    val id: String? = "",
    val isDeleted: String? = "",
    val memNum: String? = "",
    val memType: String? = "",
    val phone: String? = "",
    val remark: String? = "",
    val serialNumber: String? = "",
    val serviceFee: String? = "",
    val status: String? = "",
    val sumByToday: String? = "",
    val submissionTime: String? = "",
    val updateTime: String? = "",
    val updateUser: String? = "",
    val userRole: String? = "",
    val username: String? = "",
    val walletAccountDetailsId: String? = "",
    val withdrawalAmount: String? = "",
    val withdrawalStatus: String? = "",
    val withdrawalType: String? = "",
    val delayState: String? = ""
) : Serializable
