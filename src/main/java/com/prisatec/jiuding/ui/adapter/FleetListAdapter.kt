/*
 * Shows fleet entries in list rows, one per FleetModel. Each row puts the vehicle number in one
 * text and merges the driver's name and phone into one formatted string.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.FleetModel

class FleetListAdapter : BaseQuickAdapter<FleetModel?, BaseViewHolder>(R.layout.item_fleet_list){
    override fun convert(holder: BaseViewHolder, item: FleetModel?) {
        item?.also {
            holder.setText(R.id.tv_vehicle_number, it.carNumber)
            holder.setText(R.id.tv_information, context.getString(
                R.string.mtl_fleet_driver_phone_with_value,it.driverName,it.driverPhone
            ))
        }
    }
}
