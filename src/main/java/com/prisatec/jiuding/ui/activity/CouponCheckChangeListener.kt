/*
 * Handles checked-state changes in the coupon list by writing the new state into the coupon model,
 * mirroring it into the activity's selectedCoupon and refreshing the item's bindings.
 */
package com.prisatec.jiuding.ui.activity

import com.drake.brv.BindingAdapter
import com.prisatec.jiuding.data.CouponModel

class CouponCheckChangeListener(
    private val adapter: BindingAdapter,
    private val activity: ConfirmOrderActivity
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(
        position: Int,
        checked: Boolean,
        isChecked: Boolean
    ) {
        val data: CouponModel = adapter.getModel(position)
        data.isChecked = checked
        // Unchecking any coupon sets selectedCoupon to null.
        activity.selectedCoupon = if (data.isChecked) data else null
        // notifyChange makes the bound views show the new checked state.
        data.notifyChange()
    }
}
