/*
 * Holds one user's membership record as fastjson parses it, binding each JSON key to a nullable
 * mutable property by its JSONField name.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class VipEntity (
        @JSONField(name = "amount") var amount: String? = "",
        @JSONField(name = "expireDate") var expireDate: String? = "",
        @JSONField(name = "memberActivityRespVO") var memberActivityRespVO: com.prisatec.jiuding.data.MemberActivityRespVO? = com.prisatec.jiuding.data.MemberActivityRespVO(),
        @JSONField(name = "memberCategoryName") var memberCategoryName: String? = "",
        @JSONField(name = "memberEquityOneRespVO") var memberEquityOneRespVO: com.prisatec.jiuding.data.MemberEquityOneRespVO? = com.prisatec.jiuding.data.MemberEquityOneRespVO(),
        @JSONField(name = "memberEquityTwoRespVO") var memberEquityTwoRespVO: com.prisatec.jiuding.data.MemberEquityTwoRespVO? = com.prisatec.jiuding.data.MemberEquityTwoRespVO(),
        @JSONField(name = "thriftAmount") var thriftAmount: Int? = 0,
        @JSONField(name = "userId") var userId: String? = "",
        @JSONField(name = "userImg") var userImg: String? = "",
        @JSONField(name = "userName") var userName: String? = "",
        @JSONField(name = "vipLabel") var vipLabel: String? = "",
        @JSONField(name = "expireDateLabel") var expireDateLabel: String? = "",
        @JSONField(name = "vipRightsAmount") var vipRightsAmount: String? = "",
        @JSONField(name = "vipRightsUnit") var vipRightsUnit: String? = "",
        @JSONField(name = "unit") var unit: String? = "",
        @JSONField(name = "isMember") var isMember: Int? =0
)
