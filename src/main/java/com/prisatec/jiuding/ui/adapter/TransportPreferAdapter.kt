/*
 * Lists transport routes using two view types, chosen by each item's itemType. Type 0 inflates a
 * route row and fills in its start and end addresses. Type 1 inflates an add-route row that
 * convert leaves as inflated.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.TransportRoute
import com.prisatec.jiuding.other.display

/**
 * TransportPreferAdapter 是专门针对运输偏好页面而使用到的 [RecyclerView] 适配器 [BaseMultiItemQuickAdapter].
 */
class TransportPreferAdapter : BaseMultiItemQuickAdapter<TransportRoute, BaseViewHolder>(
    data = null
) {
    init {
        // 0: 运输路线, 1: 添加路线
        addItemType(0, R.layout.item_transport_preferences)
        addItemType(1, R.layout.item_add_the_line)
    }

    override fun convert(holder: BaseViewHolder, item: TransportRoute) {
        // Only type 0 binds data. Any other type, including the add row, gets no text set here.
        when (holder.itemViewType) {
            0 -> {
                // display() turns the start and end values into the strings shown in the two
                // address views.
                holder.setText(R.id.tv_start_address, item.start.display())
                    .setText(R.id.tv_end_address, item.end.display())
            }
        }
    }

}
