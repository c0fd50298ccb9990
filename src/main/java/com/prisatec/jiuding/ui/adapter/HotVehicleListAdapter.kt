/*
 * Binds each HotVehicleModel to a list row, showing its image through the loadWithGlide helper,
 * its vehicleName as the title and its norm as the description.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.HotVehicleModel
import com.prisatec.jiuding.other.loadWithGlide

/**
 *  * 描述 热销博 车型列表适配器
 */
class HotVehicleListAdapter :BaseQuickAdapter<HotVehicleModel, BaseViewHolder>(R.layout.item_hot_vehicle_list) {
    override fun convert(holder: BaseViewHolder, item: HotVehicleModel) {
        item?.let {
            // A null url is passed on as an empty string.
            holder.getView<ImageView>(R.id.iv_cover).loadWithGlide(item.url ?: "")
            holder.setText(R.id.tv_title,item.vehicleName)
            holder.setText(R.id.tv_description,item.norm)
        }
    }
}
