/*
 * A waybill list item whose type selects its row layout in a multi-item adapter.
 */
package com.prisatec.jiuding.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Waybill(var type: Int) : MultiItemEntity {

    companion object {
        const val SETTLEMENT_PENDING = 1
        const val SETTLEMENT_ING = 2
        const val COMPLETE = 3
    }

    override val itemType: Int get() = type

}
