/*
 * Turns a tap on a coupon row into a toggle of that row's checked state.
 */
package com.prisatec.jiuding.ui.activity

import com.drake.brv.BindingAdapter
import com.prisatec.jiuding.data.CouponModel

class CouponItemClickListener(private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        viewHolder: BindingAdapter.BindingViewHolder,
        eventType: Int
    ) {
        // The holder must carry a CouponModel; a null model throws a NullPointerException here.
        val data: CouponModel = viewHolder.getModel()!!
        // The new state is the opposite of the model's current state, so tapping twice restores
        // it.
        adapter.setChecked(viewHolder.bindingAdapterPosition, !data.isChecked)
    }
}
