/*
 * Models a response of code, data, message and success flag, mapped by fastjson.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class LotteryResult(
    @JSONField(name = "code")
    var code: Int? = 0,
    @JSONField(name = "data")
    var data: Data? = Data(),
    @JSONField(name = "msg")
    var msg: String? = "",
    @JSONField(name = "success")
    var success: Boolean? = false
)
