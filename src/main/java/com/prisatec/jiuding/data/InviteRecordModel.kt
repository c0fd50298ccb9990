/*
 * Holds one invitation record: the invitee's phone and a display label for its status.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class InviteRecordModel(

    @JSONField(name = "phone") //电话
    val phone: String? = "",
    @JSONField(name = "statusLabel") //状态标签
    val statusLabel: String? = ""
)
