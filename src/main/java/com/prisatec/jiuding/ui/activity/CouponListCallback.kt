/*
 * Handles a successful coupon query by storing the parsed CouponModel records on the activity.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.CouponModel
import com.prisatec.jiuding.other.getRecord
import com.prisatec.jiuding.other.spannable

 class CouponListCallback(private val activity : ConfirmDownPaymentActivity) : Function1<String, Unit> {

	override fun invoke(response: String) {
		// This must come before the label is built, because CouponCountLabel reads
		// enableCouponList.
		activity.enableCouponList = response.getRecord(CouponModel::class.java)
		activity
			.binding
			.sbAvailableCoupon
			.setRightText(spannable(CouponCountLabel(activity)))
	}
}
