/*
 * Holds one time and source entry, used as a child row of CouponModel's expandable list.
 */
package com.prisatec.jiuding.data

import androidx.databinding.BaseObservable
import java.io.Serializable

data class CouponInstructionModel(
    val time: String = "2010年1月1日 12:22",
    val from: String = "充值赠送"
) : BaseObservable(), Serializable
