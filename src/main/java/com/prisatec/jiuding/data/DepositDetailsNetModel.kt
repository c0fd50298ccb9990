/*
 * Holds a deposit's amount, id and raw status code; toDepositStatus decodes the status.
 */
package com.prisatec.jiuding.data

data class DepositDetailsNetModel(
    val amount: String? = "",
    val id: String? = "",
    val status: String? = ""
)
