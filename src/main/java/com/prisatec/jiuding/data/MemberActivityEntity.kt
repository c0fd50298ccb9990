package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * 获取用户活动接口返回的内容
 */
@Keep
data class MemberActivityEntity (
    @JSONField(name = "availableTime")
    var availableTime: String? = "",

    @JSONField(name = "awardId")
    var awardId: String? = "0",

    @JSONField(name = "awardImgUrl")
    var awardImgUrl: String? = "",
    @JSONField(name = "awardName")
    var awardName: String? = "",

    @JSONField(name = "awardNum")
    var awardNum: Int? = 0,

    @JSONField(name = "endTime")
    var endTime: String? = "",

    @JSONField(name = "expiredTime")
    var expiredTime: String? = "",

    @JSONField(name = "id")
    var id: String? = "",

    @JSONField(name = "isRaffleitems")
    var isRaffleitems: String? = "",

    @JSONField(name = "lotteryProbability")
    var lotteryProbability: Int? = 0,

    @JSONField(name = "memberPurchaseRecordId")
    var memberPurchaseRecordId: String? = "",

    @JSONField(name = "membershipCategoryId")
    var membershipCategoryId: String? = "",

    @JSONField(name = "name")
    var name: String? = "",

    @JSONField(name = "receiveStatus")
    var receiveStatus: String? = "",

    @JSONField(name = "receiveTime")
    var receiveTime: String? = "",

    @JSONField(name = "remainingAmount")
    var remainingAmount: Int? = 0,

    @JSONField(name = "startTime")
    var startTime: String? = "",

    @JSONField(name = "tenantId")
    var tenantId: String? = "",

    @JSONField(name = "type")
    var type: String? = "",

    @JSONField(name = "useStatus")
    var useStatus: String? = "",

    @JSONField(name = "subType")
    var subType: String? = "",

    var enable: Boolean = false
)
