/*
 * A usage record with route, amount and expiry text defaults; only details must be supplied,
 * holding its list of per-entry BlankNoteUsedDetailsModel items.
 */
package com.prisatec.jiuding.data

import androidx.databinding.BaseObservable

data class BlankNoteUsedModel(
    val name: String = "示例商贸中心-精煤",
    val startAddress: String = "宁夏省银川市",
    val endAddress: String = "宁夏省银川市",
    val amount: String = " ¥600.00",
    val expirationTime: String = "2010年1月1日  12:22:12",
    val details: List<BlankNoteUsedDetailsModel>
) : BaseObservable()
