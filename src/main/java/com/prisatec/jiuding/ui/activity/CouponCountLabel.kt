/*
 * Builds the coupon-count label from the activity's enableCouponList size, with null counted as
 * zero. The count and '张' are colored red, then '可用优惠券' is appended.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.text.SpannableString

import com.prisatec.jiuding.other.makeAnotherColor
import com.prisatec.jiuding.other.makeSpannableString
import com.prisatec.jiuding.other.plus

 class CouponCountLabel(private val activity: ConfirmDownPaymentActivity) : Function0<SpannableString> {

	override fun invoke(): SpannableString =
			(activity.enableCouponList?.size ?: 0).toString()
				.plus('张')
				.makeSpannableString()
				.makeAnotherColor(Color.RED)
				.plus("可用优惠券")
}
