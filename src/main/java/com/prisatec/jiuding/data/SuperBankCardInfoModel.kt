/*
 * Bank names, code and branch identifiers, all strings that default to empty rather than null.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

@Keep
data class SuperBankCardInfoModel(
    @JSONField(name = "id")
    val id: String = "",
    @JSONField(name = "eiconBankBranchId")
    val eiconBankBranchId: String = "",
    @JSONField(name = "bankFullName")
    val bankFullName: String = "",
    @JSONField(name = "bankShortName")
    val bankShortName: String = "",
    @JSONField(name = "bankCode")
    val bankCode: String = "",
    @JSONField(name = "clearBankBranchId")
    val clearBankBranchId: String = ""
):Serializable
