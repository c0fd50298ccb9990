/*
 * Holds one account balance entry read from JSON, and each JSONField maps a capitalized key to a
 * camel-case property.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Keep stops code shrinking from removing or renaming the class. Every property is a nullable
 * String defaulting to empty, amounts and dates included, so callers must parse values themselves.
 */
@Keep
data class AccountBalanceModelItem(
    @JSONField(name = "AcctAvailBal")
    val acctAvailBal: String? = "",
    @JSONField(name = "CashAmt")
    val cashAmt: String? = "",
    @JSONField(name = "MaintenanceDate")
    val maintenanceDate: String? = "",
    @JSONField(name = "SubAcctName")
    val subAcctName: String? = "",
    @JSONField(name = "SubAcctNo")
    val subAcctNo: String? = "",
    @JSONField(name = "SubAcctProperty")
    val subAcctProperty: String? = "",
    @JSONField(name = "TranNetMemberCode")
    val tranNetMemberCode: String? = ""
)
