/*
 * Describes one withdrawal record entry, holding the balance, apply time and amount as nullable
 * strings under their JSON key names.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class WithdrawalRecordItemModel(
    @JSONField(name = "accountBalance")
    val accountBalance: String? = "",
    @JSONField(name = "applyTime")
    val applyTime: String? = "",
    @JSONField(name = "withdrawAmount")
    val withdrawAmount: String? = ""
)
