/*
 * Shows one coupon per row with its name, a quantity badge when more than one is held, and the
 * amount formatted through BigDecimal.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.Coupon
import com.prisatec.jiuding.other.formatCurrency
import java.math.BigDecimal

class NoviceRewardAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(
    R.layout.item_novice_reward
) {
    override fun convert(holder: BaseViewHolder, item: Coupon) {
        item?.let {
            holder.setText(R.id.tv_coupon_name, it.name)

            it.quantity?.let { quantity ->
                if (Integer.parseInt(quantity) > 1) {
                    holder.setText(R.id.tv_coupon_quantity, "x${quantity}")
                    holder.setGone(R.id.tv_coupon_quantity, false)
                } else {
                    holder.setGone(R.id.tv_coupon_quantity, true)
                }
            }
            holder.setText(R.id.tv_coupon_amount, BigDecimal(it.amount).formatCurrency())
        }
    }

}
