/*
 * Holds one purchase record as fastjson reads and writes it, with each property bound to the JSON
 * key named in its JSONField annotation. Every property is a nullable var with an empty-string or
 * zero default, so a key missing from the JSON leaves that default in place, and callers should
 * still check for null.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Keep stops code shrinking from removing or renaming this class, which fastjson finds by
 * reflection at run time. Since every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor for the parser to use.
 */
@Keep
data class PurchaseRecord(
    @JSONField(name = "amount")
    var amount: String? = "",
    @JSONField(name = "createDept")
    var createDept: String? = "",
    @JSONField(name = "createTime")
    var createTime: String? = "",
    @JSONField(name = "createUser")
    var createUser: String? = "",
    @JSONField(name = "expirationTime")
    var expirationTime: String? = "",
    @JSONField(name = "id")
    var id: String? = "",
    @JSONField(name = "intExp1")
    var intExp1: Int? = 0,
    @JSONField(name = "intExp2")
    var intExp2: Int? = 0,
    @JSONField(name = "intExp3")
    var intExp3: Int? = 0,
    @JSONField(name = "isDeleted")
    var isDeleted: Int? = 0,
    @JSONField(name = "isMostBeneficialUser")
    var isMostBeneficialUser: String? = "",
    @JSONField(name = "isReceive")
    var isReceive: String? = "",
    @JSONField(name = "membershipCategoryId")
    var membershipCategoryId: String? = "",
    @JSONField(name = "remainingTimes")
    var remainingTimes: Int? = 0,
    @JSONField(name = "remark")
    var remark: String? = "",
    @JSONField(name = "status")
    var status: Int? = 0,
    @JSONField(name = "strExp1")
    var strExp1: String? = "",
    @JSONField(name = "strExp2")
    var strExp2: String? = "",
    @JSONField(name = "strExp3")
    var strExp3: String? = "",
    @JSONField(name = "tenantId")
    var tenantId: String? = "",
    @JSONField(name = "updateTime")
    var updateTime: String? = "",
    @JSONField(name = "updateUser")
    var updateUser: String? = "",
    @JSONField(name = "userId")
    var userId: String? = ""
)
