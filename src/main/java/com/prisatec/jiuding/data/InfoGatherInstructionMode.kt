package com.prisatec.jiuding.data

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

/**
 * 信息收集指令模板
 * @param instruction String 指令
 */
@Keep
data class InfoGatherInstructionMode(
    @JSONField(name="instruction")  val instruction: String? = ""
)
