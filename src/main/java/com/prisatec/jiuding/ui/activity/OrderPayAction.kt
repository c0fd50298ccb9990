/*
 * Pays the current order only if it has an order id and the price has a payment type. A non-null
 * orderPay result is handed to toPay.
 */
package com.prisatec.jiuding.ui.activity

class OrderPayAction(private val activity : ConfirmDownPaymentActivity) {

	suspend fun run() {
		val orderId = activity.hotVehicleOrderModel.id ?: return

		activity
			.priceResp
			?.paymentType
			?.let { activity.orderPay(orderId, it) }
			?.apply { activity.toPay(this) }
	}
}
