/*
 * Holds one winner's avatar and phone, mapped from same-named JSON keys by fastjson.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class Winner(
    @JSONField(name = "avatar")
    val avatar: String? = "",
    @JSONField(name = "phone")
    val phone: String? = ""
)
