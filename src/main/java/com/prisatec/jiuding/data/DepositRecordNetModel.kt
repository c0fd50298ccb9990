/*
 * A deposit record with its amount, creation time, id and type, each a nullable string that
 * defaults to empty.
 */
package com.prisatec.jiuding.data

data class DepositRecordNetModel(
    val amount: String? = "",
    val createTime: String? = "",
    val id: String? = "",
    val type: String? = ""
)
