/*
 * Carries a coupon's name, type, count as text and enabled flag for data binding, with fixed
 * defaults.
 */
package com.prisatec.jiuding.data

import androidx.databinding.BaseObservable

data class VIPCouponModel(
        val name: String = "满500减5元",
        val type: String = "加气券",
        val count: String = "10",
        val enable: Boolean = false
) : BaseObservable()
