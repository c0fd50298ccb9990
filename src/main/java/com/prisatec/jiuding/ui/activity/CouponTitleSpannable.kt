/*
 * Builds the coupon section title.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.text.SpannableString
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.makeAnotherColor
import com.prisatec.jiuding.other.makeSpannableString
import com.prisatec.jiuding.other.plus

class CouponTitleSpannable(private val activity: ConfirmOrderActivity) : () -> SpannableString {
    override fun invoke(): SpannableString {
        // The count falls back to 0 when enableCouponList is null. With 3 coupons, the formatted
        // count part is red and the plain available-coupons text is appended after it.
        return activity.getString(
            R.string.mtl_gas_how_many_pictures_with_value,
            activity.enableCouponList?.size ?: 0
        ).makeSpannableString()
            .makeAnotherColor(Color.RED) + activity.getString(R.string.mtl_gas_available_coupons)
    }
}
