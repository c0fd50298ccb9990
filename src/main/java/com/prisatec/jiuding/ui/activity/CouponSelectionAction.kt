/*
 * Reloads payment methods with the chosen coupon applied. A 'where' of 0 takes the vehicle id from
 * hotVehicleModel, and 1 takes hotVehicleOrderModel.vehicleId. Any other value does nothing, and
 * null ids are passed as empty strings.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.CouponModel

class CouponSelectionAction(private val activity : ConfirmDownPaymentActivity, private val coupon : CouponModel) {

	suspend fun run() {
		when (activity.getInt("where")) {
			0 -> activity
				.getPayMethods(
					vehicleId = activity.hotVehicleModel.id ?: "",
					couponId = coupon.id ?: ""
				)
			1 -> activity
				.getPayMethods(
					vehicleId = activity.hotVehicleOrderModel.vehicleId ?: "",
					couponId = coupon.id ?: ""
				)
			else -> {
			}
		}
	}
}
