/*
 * Binds each waybill entity to a completed-settlement row showing order, owner, vehicle, line,
 * goods, weights and settlement amount. The driver-evaluation status decides whether the evaluate
 * button is enabled and what it says. The pay status picks a completed or exception status label.
 * Units fall back to 吨 when goodsUnit is null or empty.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.other.SpannableStringUtils

class SettlementCompleteAdapter : BaseQuickAdapter<WayBillBasicInfoEntity, BaseViewHolder>(R.layout.item_waybill_complete) {

    override fun convert(holder: BaseViewHolder, item: WayBillBasicInfoEntity) {
        val tvCompanyName = holder.getView<TextView>(R.id.tv_company_name)
        holder.setText(R.id.tv_order_number, item.waybillNumber)
        tvCompanyName.text = item.cargoOwner
        holder.setText(R.id.tv_transport_vehicle, SpannableStringUtils.getBuilder("运输车辆")
            .append("\t" + item.vehicleNumber).setBold().create())
        // A status of "0" means not yet evaluated, so the button is enabled with the evaluate
        // label. Any other value, including null, disables it and shows the evaluated label.
        holder.setEnabled(R.id.tv_evaluate, item.driverEvaluateCargoOwnerStatus == "0")
        holder.setText(R.id.tv_evaluate, if (item.driverEvaluateCargoOwnerStatus == "0") {
            R.string.mtl_evaluate_cargo_owner
        } else {
            R.string.mtl_evaluated
        })
        val tvWaybillType = holder.getView<TextView>(R.id.tv_waybill_type)
        tvWaybillType.text = item.lineName
        val tvWaybillAddress = holder.getView<TextView>(R.id.tv_waybill_address)
        tvWaybillAddress.text = item.sendCompany

        val tvWaybillStatus = holder.getView<TextView>(R.id.tv_waybill_status)
        // Only payStatus "1" reads 已完成; "0", null or any other code shows 订单异常.
        tvWaybillStatus.text = if ((item.payStatus).equals("1")) {
            "已完成"
        } else {
            "订单异常"
        }

        holder.getView<TextView>(R.id.tv_goods_name).text = item.goodsName
        // Unlike the pending list, the price here carries 元, so 120 with no unit reads "120元/吨".
        holder.getView<TextView>(R.id.tv_goods_price).text = item.transportPrice.toString() + "元/" +
                (if (item.goodsUnit.isNullOrEmpty()) "吨" else item.goodsUnit.toString())
        holder.getView<TextView>(R.id.tv_allow_deficit_rise_tons).text =
                "${item.allowLossWeight}T/${item.allowOverWeight}T"
        holder.getView<TextView>(R.id.tv_upload_weight).text = "装车净重: ${item.uploadWeight}" +
                (if (item.goodsUnit.isNullOrEmpty()) "吨" else item.goodsUnit.toString())
        holder.getView<TextView>(R.id.tv_unload_weight).text = "卸车净重: ${item.unloadWeight}" +
                (if (item.goodsUnit.isNullOrEmpty()) "吨" else item.goodsUnit.toString())
        // settlementMoney is assigned directly, so it appears exactly as received, without
        // formatting.
        holder.getView<TextView>(R.id.tv_shipping_amount).text = item.settlementMoney

    }
}
