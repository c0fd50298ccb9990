/*
 * Turns raw deposit status codes into DepositStatus values.
 */
@file:JvmName("DepositDetailsNetModelKt")

package com.prisatec.jiuding.data

fun String?.toDepositStatus(): DepositStatus {
    // Null or any unmatched code, such as "3", becomes Unknown and keeps the raw value.
    return when (this) {
        "0" -> DepositStatus.NotPaidOrRefunded
        "1" -> DepositStatus.Paid
        "2" -> DepositStatus.RefundPending
        else -> DepositStatus.Unknown(this)
    }
}
