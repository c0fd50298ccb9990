/*
 * Fills one pending-settlement row for each WayBillBasicInfoEntity by copying its fields into text
 * views. payStatus decides both the status label and whether the detail link is shown. When
 * goodsUnit is null or empty, the price and both weight lines fall back to 吨.
 */
package com.prisatec.jiuding.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.other.SpannableStringUtils

// 待结算列表适配器
class SettlementIngAdapter : BaseQuickAdapter<WayBillBasicInfoEntity, BaseViewHolder>(R.layout.item_settlement_ing) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WayBillBasicInfoEntity) {
        holder.setText(R.id.tv_order_number, item.waybillNumber)
        holder.getView<TextView>(R.id.tv_company_name).text = item.cargoOwner
        holder.setText(R.id.tv_transport_vehicle,
            SpannableStringUtils.getBuilder("运输车辆").append("\t" + item.vehicleNumber).setBold().create())
        holder.getView<TextView>(R.id.tv_waybill_type).text = item.lineName
        holder.getView<TextView>(R.id.tv_waybill_address).text = item.sendCompany

            // Only payStatus "2" counts as settling; any other value, including null, shows 订单异常.
            holder.getView<TextView>(R.id.tv_about_distance).text = if(item.payStatus=="2")"结算中"
            else "订单异常"

            // Visibility is set in both branches because a recycled row could otherwise keep the
            // link state of an earlier item.
            if (item.payStatus !="2") {
                holder.getView<TextView>(R.id.tv_view_pending_settlement_details).text = "查看异常原因"
                holder.getView<TextView>(R.id.tv_view_pending_settlement_details).visibility = View.VISIBLE
            } else
                holder.getView<TextView>(R.id.tv_view_pending_settlement_details).visibility = View.GONE

        holder.getView<TextView>(R.id.tv_goods_name).text = item.goodsName
        // The unit falls back to 吨 when goodsUnit is missing; for example, transportPrice 120 with
        // a null unit shows "120元/吨".
        holder.getView<TextView>(R.id.tv_goods_price).text = "${item.transportPrice}元/${if (item.goodsUnit.isNullOrEmpty()) "吨" else item.goodsUnit}"

        // Loss and overage allowances always use the T suffix, whatever goodsUnit is.
        holder.getView<TextView>(R.id.tv_allow_deficit_rise_tons).text = "${item.allowLossWeight}T/${item.allowOverWeight}T"
        
        holder.getView<TextView>(R.id.tv_upload_weight).text="装车净重: ${item.uploadWeight}${if (item.goodsUnit.isNullOrEmpty()) "吨" else item.goodsUnit}"
        holder.getView<TextView>(R.id.tv_unload_weight).text="卸车净重: ${item.unloadWeight}${if (item.goodsUnit.isNullOrEmpty()) "吨" else item.goodsUnit}"
        holder.getView<TextView>(R.id.tv_unload_time).text="卸车时间 ${item.unloadTime}"

    }
}
