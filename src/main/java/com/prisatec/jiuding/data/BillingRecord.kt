/*
 * Holds one billing record as a fastjson-mapped data class whose explicit JSONField names fix the
 * JSON keys, so Kotlin properties can be renamed without changing the wire format. Every value,
 * including amounts, times and ids, is kept as a String, so callers must parse before doing
 * arithmetic or date logic.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Keep stops shrinking from removing or renaming this class for reflection-based JSON mapping.
 * oilGasCardId is the only property without a default and is non-null, so every constructor call
 * must supply it, while any other omitted field starts as an empty string.
 */
@Keep
data class BillingRecord(
    @JSONField(name = "amount")
    var amount: String? =  "",//到账金额
    @JSONField(name = "createDept")
    var createDept: String? =  "",
    @JSONField(name = "createTime")
    var createTime: String? =  "",//创建时间
    @JSONField(name = "createUser")
    var createUser: String? =  "",//创建人
    @JSONField(name = "handselAmount")
    var handselAmount: String? =  "",//赠送金额
    @JSONField(name = "id")
    var id: String? =  "",
    @JSONField(name = "intExp1")
    var intExp1: String? =  "",
    @JSONField(name = "intExp2")
    var intExp2: String? =  "",
    @JSONField(name = "intExp3")
    var intExp3: String? =  "",
    @JSONField(name = "isDeleted")
    var isDeleted: String? =  "",//是否删除
    @JSONField(name = "name")
    var name: String? =  "",
    @JSONField(name = "oilGasCardId")
    var oilGasCardId: String, //油气卡号id
    @JSONField(name = "rebate")
    var rebate: String? =  "",//返点金额
    @JSONField(name = "rechargeMethod")
    var rechargeMethod: String? =  "",//支付方式id
    @JSONField(name = "remark")
    var remark: String? =  "",//备注
    @JSONField(name = "source")
    var source: String? =  "",//来源id
    @JSONField(name = "status")
    var status: String? =  "",
    @JSONField(name = "strExp1")
    var strExp1: String? =  "",
    @JSONField(name = "strExp2")
    var strExp2: String? =  "",
    @JSONField(name = "strExp3")
    var strExp3: String? =  "",
    @JSONField(name = "tenantId")
    var tenantId: String? =  "",//租户id
    @JSONField(name = "type")
    var type: String? =  "",
    @JSONField(name = "updateTime")
    var updateTime: String? =  "",//修改时间
    @JSONField(name = "updateUser")
    var updateUser: String? =  "",//修改人
    @JSONField(name = "userId")
    var userId: String? =  "",
    @JSONField(name = "cargoOwnerName")
    var cargoOwnerName: String? =  "",//货主名称
    @JSONField(name = "stationName")
    var stationName: String? =  "",//油站名称
)
