/*
 * Pairs a recharge amount string with its giving amount; checked and visibility flags both start
 * false.
 */
package com.prisatec.jiuding.data

import androidx.databinding.BaseObservable

data class MoneyModel(
    var rechargeAmount: String,
    var givingAmount: String,
    var checked: Boolean = false,
    var visibility: Boolean = false,
    ) : BaseObservable()
