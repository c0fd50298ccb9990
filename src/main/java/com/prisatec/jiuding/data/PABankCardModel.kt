/*
 * Pairs a bank card's code and name, read from same-named JSON keys, both defaulting to empty
 * strings.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class PABankCardModel(
        @JSONField(name = "bankCardCode") val bankCardCode: String = "",
        @JSONField(name = "bankCardName") val bankCardName: String = ""
)
