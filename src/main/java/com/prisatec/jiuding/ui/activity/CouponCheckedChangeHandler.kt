/*
 * Copies a checked change reported by the adapter onto the coupon model and the activity's
 * selected coupon, then asks the model to refresh its bound views.
 */
package com.prisatec.jiuding.ui.activity

import com.drake.brv.BindingAdapter
import com.prisatec.jiuding.data.CouponModel

class CouponCheckedChangeHandler(
    private val adapter: BindingAdapter,
    private val activity: ConfirmDownPaymentActivity
    ) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(holderPosition: Int, checked: Boolean, fromUser: Boolean) {
        val coupon = adapter.getModel<CouponModel>(holderPosition)
        coupon.isChecked = checked

        // 更新Activity的状态
        activity.selectedCoupon = if (coupon.isChecked) coupon else null

        // 更新UI
        coupon.notifyChange()
    }
}
