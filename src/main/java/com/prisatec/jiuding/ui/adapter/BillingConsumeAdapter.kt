/*
 * Binds billing records as spending rows, showing time, a negative amount and the owner or station
 * name.
 */
package com.prisatec.jiuding.ui.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.BillingRecord

class BillingConsumeAdapter :
    BaseQuickAdapter<BillingRecord, BaseViewHolder>(R.layout.item_billing_consume) {

    override fun convert(holder: BaseViewHolder, item: BillingRecord) {
        holder.getView<TextView>(R.id.tv_billing_consume_time).text = item.createTime
        // The minus sign is prepended as text, so an amount of 30 shows "-30".
        holder.getView<TextView>(R.id.tv_billing_consume_amount).text = "-" + (item.amount)
        // An empty or null cargo owner name falls back to the station name.
        holder.getView<TextView>(R.id.tv_label_billing_consume_amount).text =
            if (TextUtils.isEmpty(item.cargoOwnerName)) item.stationName else item.cargoOwnerName


    }
}
