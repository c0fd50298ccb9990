/*
 * A usage entry whose time defaults to the current millis run through date().
 */
package com.prisatec.jiuding.data

import androidx.databinding.BaseObservable
import com.prisatec.jiuding.other.date

data class BlankNoteUsedDetailsModel(
    val time: String? = System.currentTimeMillis().date(),
    val amount: String? = "¥100.00",
) : BaseObservable()
