/*
 * Loads payment methods without a coupon. A 'where' of 0 takes the vehicle id from
 * hotVehicleModel, 1 takes it from hotVehicleOrderModel, and other values skip the call.
 */
package com.prisatec.jiuding.ui.activity

 class SelectCouponsLoader(private val activity : ConfirmDownPaymentActivity) {

	suspend fun run() {
		when (activity.getInt("where")) {
			0 -> activity.getPayMethods(vehicleId = activity.hotVehicleModel.id ?: "")
			1 -> activity.getPayMethods(vehicleId = activity.hotVehicleOrderModel.vehicleId ?: "")
			else -> {
			}
		}
	}
}
