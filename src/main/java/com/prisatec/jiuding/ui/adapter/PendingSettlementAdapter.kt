/*
 * Binds each waybill entity to a pending-settlement list row through BaseQuickAdapter's convert,
 * which the library calls once per bound row with a recycled holder. The row shows order number,
 * owner, vehicle, line, goods and weights. It switches between a pending label and an exception
 * label by waybill status. Two update buttons are shown or hidden from the audit, waybill, pay and
 * invoice status codes. Because holders are recycled, each of these toggles sets visibility in
 * both branches, so a row never keeps another row's state.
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
import com.prisatec.jiuding.other.color

class PendingSettlementAdapter : BaseQuickAdapter<WayBillBasicInfoEntity, BaseViewHolder>(R.layout.item_pending_settlement) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WayBillBasicInfoEntity) {
        val tvAboutDistance = holder.getView<TextView>(R.id.tv_about_distance)
        val tvViewException = holder.getView<TextView>(R.id.tv_view_pending_settlement_details)
        val tvCompanyName = holder.getView<TextView>(R.id.tv_company_name)
        holder.setText(R.id.tv_order_number, item.waybillNumber)
        tvCompanyName.text = item.cargoOwner
        holder.setText(R.id.tv_transport_vehicle, SpannableStringUtils.getBuilder("运输车辆")
            .append("\t" + item.vehicleNumber).setBold().create())
        val tvWaybillType = holder.getView<TextView>(R.id.tv_waybill_type)
        tvWaybillType.text = item.lineName
        val tvWaybillAddress = holder.getView<TextView>(R.id.tv_waybill_address)
        tvWaybillAddress.text = item.sendCompany
        // A waybillStatus of "2" shows the pending label and hides the exception-details link. Any
        // other value, including null, takes the exception branch.
        if ((item.waybillStatus).equals("2")) {
            tvAboutDistance.color("#525252").text = "待结算"
            // This is the same view as tvViewException, looked up again by id.
            holder.getView<TextView>(R.id.tv_view_pending_settlement_details).visibility = View.GONE
        } else {
            tvAboutDistance.color("#A83030").text = "运单异常"
            tvViewException.visibility = View.VISIBLE
            tvViewException.color("#3E86FE").text = "查看异常原因"
        }

        // The upload-info button shows when auditStatus is "0" or waybillStatus is "3" or "5", and
        // only while payStatus and invoiceStatus are both "0". For example, audit "1", waybill
        // "3", pay "0", invoice "0" shows it, while pay "1" hides it whatever the other codes are.
        holder.getView<View>(R.id.tv_update_upload_info).visibility =
            if ((item.auditStatus == "0" || item.waybillStatus == "3" || item.waybillStatus == "5")
                    && item.payStatus == "0"
                    && item.invoiceStatus == "0") {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Same rule as the upload button but with waybill status "4" in place of "3". A status of
        // "5" therefore shows both buttons.
        holder.getView<View>(R.id.tv_update_unload_info).visibility =
            if ((item.auditStatus == "0" || item.waybillStatus == "4" || item.waybillStatus == "5")
                    && item.payStatus == "0"
                    && item.invoiceStatus == "0") {
                View.VISIBLE
            } else {
                View.GONE
            }
        holder.getView<TextView>(R.id.tv_goods_name).text = item.goodsName
        // The unit falls back to 吨 when goodsUnit is null or empty, so price 120 with no unit
        // reads "120/吨". The two weight lines below repeat the same fallback.
        holder.getView<TextView>(R.id.tv_goods_price).text = item.transportPrice.toString() + "/" + 
                (if (item.goodsUnit.isNullOrEmpty()) "吨" else item.goodsUnit.toString())
        holder.getView<TextView>(R.id.tv_allow_deficit_rise_tons).text = 
                "${item.allowLossWeight}T/${item.allowOverWeight}T"
        holder.getView<TextView>(R.id.tv_upload_weight).text = "装车净重: ${item.uploadWeight}" +
                (if (item.goodsUnit.isNullOrEmpty()) "吨" else item.goodsUnit.toString())
        holder.getView<TextView>(R.id.tv_unload_weight).text = "卸车净重: ${item.unloadWeight}" +
                (if (item.goodsUnit.isNullOrEmpty()) "吨" else item.goodsUnit.toString())
        holder.getView<TextView>(R.id.tv_unload_time).text = "卸车时间 ${item.unloadTime}"
    }
}
