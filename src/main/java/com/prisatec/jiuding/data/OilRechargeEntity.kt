package com.prisatec.jiuding.data

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

// 油卡充值
@Keep
data class OilRechargeEntity(
    @JSONField(name = "amount")
    var amount: String? = "",
    @JSONField(name = "id")
    var id: String? = "",
    @JSONField(name = "imgUrl")
    var imgUrl: String? = "",
    @JSONField(name = "instructionsForUse")
    var instructionsForUse: String? = "",
    @JSONField(name = "name")
    var name: String? = "",
    @JSONField(name = "oilGasCardDeployId")
    var oilGasCardDeployId: String? = "",
    @JSONField(name = "oilGasCardNum")
    var oilGasCardNum: String? = "",
    @JSONField(name = "password")
    var password: String? = "",
    @JSONField(name = "rebate")
    var rebate: String? = "",
    @JSONField(name = "recharge")
    var recharge: List<Recharge>? = listOf(),
    @JSONField(name = "userId")
    var userId: String? = "",
    @JSONField(name = "hasPwd")
    var hasPwd: Int? = 0 //0无1有
)
