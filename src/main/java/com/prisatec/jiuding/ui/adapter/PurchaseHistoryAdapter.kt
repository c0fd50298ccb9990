/*
 * Binds each purchase record to a purchase-history row, writing the expiry date, the amount
 * prefixed with the yuan sign, and the creation time into three text views.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.PurchaseRecord

class PurchaseHistoryAdapter : BaseQuickAdapter<PurchaseRecord, BaseViewHolder>(R.layout.item_purchase_history) {

    override fun convert(holder: BaseViewHolder, item: PurchaseRecord) {
        val tvVipExpiredDate = holder.getView<TextView>(R.id.tv_vip_expired_date)
        tvVipExpiredDate.text = "有效期至${item.expirationTime}"
        val tvPurchaseAmount = holder.getView<TextView>(R.id.tv_purchase_amount)
        tvPurchaseAmount.text = "￥${item.amount}"
        val tvPurchaseTime = holder.getView<TextView>(R.id.tv_purchase_time)
        // The template turns createTime into text whatever its declared type.
        tvPurchaseTime.text = "${item.createTime}"
    }
}
