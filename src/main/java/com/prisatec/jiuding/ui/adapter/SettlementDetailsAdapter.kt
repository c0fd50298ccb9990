/*
 * Binds each string row to fixed billing text: the time and amount are the same for every row, and
 * only the title depends on the item.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R

class SettlementDetailsAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_billing_message) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_billing_title, "预付款")
            .setText(R.id.tv_billing_time, "2021-12-12 12:12:12")
            .setText(R.id.tv_billing_amount, "￥88.88")

        // Overrides the title set just above: "a" and "b" both give 运费, and any other value,
        // including an empty string, keeps 预付款.
        if (item == "a") holder.setText(R.id.tv_billing_title, "运费")
        else if (item == "b") holder.setText(R.id.tv_billing_title, "运费")
        else holder.setText(R.id.tv_billing_title, "预付款")
    }
}
