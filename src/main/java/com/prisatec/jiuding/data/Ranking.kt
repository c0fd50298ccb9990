/*
 * Carries one ranking row, which fastjson fills from the JSON keys named in each field's
 * annotation.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class Ranking(

    /**
     * 头像
     */
    @JSONField(name = "avatar")
    val avatar:String? = "",
    /**
     * 手机号
     */
    @JSONField(name = "phone")
    val phone:String? = "",
    /**
     * 排名
     */
    @JSONField(name = "rankingLabel")
    val rankingLabel:String? = ""

)
