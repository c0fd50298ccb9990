/*
 * Turns a tap on a coupon row into an adapter request to flip that coupon's checked state.
 */
package com.prisatec.jiuding.ui.activity

import com.drake.brv.BindingAdapter
import com.prisatec.jiuding.data.CouponModel

class CouponClickToggleHandler(
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val coupon = holder.getModel<CouponModel>()
        // A second tap on a checked coupon therefore unchecks it.
        val newChecked = !coupon.isChecked

        // 使用位置而非 holder 来更新状态
        adapter.setChecked(holder.bindingAdapterPosition, newChecked)
    }
}
