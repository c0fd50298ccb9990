/*
 * Groups winners under a titled level; winners defaults to an empty list when the key is absent.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class WinnerLevel(
    @JSONField(name = "title")
    val title: String? = "",
    @JSONField(name = "winners")
    val winners: List<Winner> = listOf()
)
