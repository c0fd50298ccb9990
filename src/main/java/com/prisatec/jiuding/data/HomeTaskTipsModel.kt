/*
 * Carries one home task tip read by fastjson from the JSON keys named on each field: button label,
 * jump type, tip text and showLayout, with declared defaults of empty strings and 0.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class HomeTaskTipsModel(

    /**
     * 按钮文案
     */
    @JSONField(name = "actionLabel")
    val actionLabel: String? = "",
    /**
     * 跳转类型
     */
    @JSONField(name = "jumpType")
    val jumpType: String? = "",
    /**
     * 任务文本内容
     */
    @JSONField(name = "tips")
    val tips: String? = "",
    @JSONField(name = "showLayout")
    val showLayout: Int = 0
)
