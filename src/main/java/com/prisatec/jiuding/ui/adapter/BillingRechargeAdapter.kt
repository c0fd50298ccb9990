/*
 * Binds billing records as recharge rows, showing the owner or station name, the time and a
 * positive amount.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.BillingRecord

class BillingRechargeAdapter :
    BaseQuickAdapter<BillingRecord, BaseViewHolder>(R.layout.item_billing_recharge) {

    override fun convert(holder: BaseViewHolder, item: BillingRecord) {
        // A null or empty cargo owner name falls back to the station name.
        holder.getView<TextView>(R.id.tv_label_billing_recharge_amount).text =
            if (item.cargoOwnerName.isNullOrEmpty()) item.stationName else item.cargoOwnerName
        holder.getView<TextView>(R.id.tv_billing_recharge_time).text = item.createTime
        // The plus sign is prepended as text, so 100 shows "+100".
        holder.getView<TextView>(R.id.tv_billing_recharge_amount).text = "+" + (item.amount)


    }
}
