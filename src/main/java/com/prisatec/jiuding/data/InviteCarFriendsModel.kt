/*
 * Carries the invite-drivers activity data: the rules, reward bounds and amount, the invited
 * count, a share link and a ranking list.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Amounts and counts arrive as strings, so any arithmetic on them needs parsing first; rankings is
 * non-null and defaults to an empty list, unlike the nullable string fields.
 */
@Keep
data class InviteCarFriendsModel(
    @JSONField(name = "actRules") //活动规则
    val actRules: String? = "",
    @JSONField(name = "actThirdStepLabel") //第三步标题
    val actThirdStepLabel: String? = "",
    @JSONField(name = "atLeastAvailable") //最少可得
    val atLeastAvailable: String? = "",
    @JSONField(name = "awardsAmount") //奖励金额
    val awardsAmount: String? = "",
    @JSONField(name = "highestAvailable") //最高可得
    val highestAvailable: String? = "",
    @JSONField(name = "inviteDriversQuantity") //邀请司机数量
    val inviteDriversQuantity: String? = "",
    @JSONField(name = "shareUrl") //分享链接
    val shareUrl: String? = "",
    @JSONField(name = "rankings")
    val rankings: List<Ranking> = listOf()
)
