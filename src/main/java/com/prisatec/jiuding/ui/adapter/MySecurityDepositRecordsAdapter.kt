/*
 * Shows each security deposit record as a payment or refund row. The type field alone decides the
 * icon, the description, the amount color and sign, and whether the refund-details link appears.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.DepositRecordNetModel
import com.prisatec.jiuding.other.loadWithGlide

class MySecurityDepositRecordsAdapter :
    BaseQuickAdapter<DepositRecordNetModel, BaseViewHolder>(R.layout.item_my_security_deposit_records) {
    /**
     * These are values of the record's type field. Only TYPE_PAY is compared, so any other value,
     * including TYPE_REFUND, renders as a refund.
     */
    companion object {
        const val TYPE_PAY = "0"
        const val TYPE_REFUND = "1"
    }

    override fun convert(holder: BaseViewHolder, item: DepositRecordNetModel) {

        item?.run {
            val isPay = (type == TYPE_PAY)
            val payIconResId =
                if (isPay) R.drawable.ic_mtl_half_blue_right_arrow else R.drawable.ic_mtl_half_orange_left_arrow
            holder.getView<ImageView>(R.id.iv_pay_desc_icon)
                .loadWithGlide(payIconResId)
            holder.setText(
                R.id.tv_pay_description,
                context.getString(if (isPay) R.string.mtl_deposit_payment else R.string.mtl_deposit_refund)
            )
            holder.setTextColor(R.id.tv_pay_amount, Color.parseColor(if (isPay) "#007FFF" else "#F50000"))
            // The sign is put in front of the raw amount text, so a payment of 50 shows "+50" and
            // a refund of 50 shows "-50".
            holder.setText(
                R.id.tv_pay_amount,
                "${if (isPay) '+' else '-'}$amount"
            )
            holder.setText(R.id.tv_created_time, createTime)

            // The refund-details link is hidden for payments and shown for every other type.
            holder.setGone(R.id.tv_view_refund_details, isPay)
        }
    }

}
