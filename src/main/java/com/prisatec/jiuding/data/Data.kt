/*
 * Holds an award id and a times count, read from JSON keys of the same names.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class Data(
    @JSONField(name = "awardId")
    var awardId: String? = "",

    @JSONField(name = "times")
    var times: Int? = 0,

)
