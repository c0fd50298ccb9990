/*
 * Shows Waybill items in a multi-type list that picks one of three row layouts by view type. The
 * list starts empty until data is set.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.Waybill

/**
 * RecyclerView Adapter
 */

class WaybillsAdapter : BaseMultiItemQuickAdapter<Waybill, BaseViewHolder>(null){

    /**
     * Only view types 1, 2 and 3 have a layout registered here, so each Waybill must report one of
     * these.
     */
    init {
        addItemType(1, R.layout.item_pending_settlement)
        addItemType(2, R.layout.item_settlement_ing)
        addItemType(3, R.layout.item_waybill_complete)
    }

    override fun convert(holder: BaseViewHolder, item: Waybill) {
        holder.itemViewType
    }
}
