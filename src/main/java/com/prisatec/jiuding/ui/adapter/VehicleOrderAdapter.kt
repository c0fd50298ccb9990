/*
 * Binds vehicle purchase orders into cards with cover, name, spec, prices and write-off code, then
 * shows the buttons that fit the order status.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.HotVehicleOrderModel
import com.prisatec.jiuding.other.isNotNullOrEmpty

class VehicleOrderAdapter : BaseQuickAdapter<HotVehicleOrderModel, BaseViewHolder>(
    R.layout.item_vehicle_order){

    override fun convert(holder: BaseViewHolder, item: HotVehicleOrderModel) {
        holder.getView<ImageView>(R.id.iv_station_cover).load(if (item.url.isNotNullOrEmpty()) item.url else "") {
            error(R.drawable.ic_default_item_placeholder)
            placeholder(R.drawable.ic_default_item_placeholder)
        }

        // An empty or null vehicleName falls back to the brand, horsepower and vehicle type names
        // joined with no separator.
        holder.setText(R.id.tv_station_name, if(item.vehicleName.isNullOrEmpty()) item.run {
                "$brandName$horsepowerName$vehicleTypeName"
            } else item.vehicleName)
        // With no norm, the spec joins the emission standard, driving form and engine names. It
        // becomes null when emissionStandardName is null.
        holder.setText(R.id.tv_gas_type,item.norm.takeIf { !it.isNullOrEmpty() } ?: item.run {
       emissionStandardName?.plus(drivingFormName)?.plus(engineName)} )
        holder.setText(R.id.tv_order_time,"下单时间："+item.placeOrderTime)
        holder.setText(R.id.tv_price_sum,"售价 ${item.sellingPrice}")
        holder.setText(R.id.tv_price_dikou,"抵扣 ${item.offsetAmount}")
        holder.setText(R.id.tv_price_dinjin,"定金 ${item.price}")
        holder.setText(R.id.stv_check_code,"核销码\n${item.writeOffCode}")
        // Status 1 shows cancel and pay. Status 2 shows the write-off code and the refund button.
        // Status 5 shows that button relabelled to withdraw the request. A null status matches
        // none of these and hides all four.
        if(item.orderStatus?.toInt()==2) holder.setText(R.id.stv_tuikuan,"申请退款")
        else if(item.orderStatus?.toInt()==5) holder.setText(R.id.stv_tuikuan,"取消申请")
        holder.setGone(R.id.stv_check_code, if(item.orderStatus?.toInt()==2) false else true)
        holder.setGone(R.id.stv_tuikuan, if((item.orderStatus?.toInt()==2)||(item.orderStatus?.toInt()==5)) false else true)
        holder.setGone(R.id.stv_cancel_order, if(item.orderStatus?.toInt()==1) false else true)
        holder.setGone(R.id.stv_go_pay, if(item.orderStatus?.toInt()==1) false else true)
    }
}
