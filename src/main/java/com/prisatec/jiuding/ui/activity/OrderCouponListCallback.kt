/*
 * Handles a string response: it logs the response at error level, parses it into CouponModel
 * records stored on the confirm-order activity, and then sets that activity's coupon row text from
 * a CouponTitleSpannable built over the activity.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.CouponModel
import com.prisatec.jiuding.other.getRecord
import com.prisatec.jiuding.other.spannable
import timber.log.Timber

class OrderCouponListCallback(private val activity: ConfirmOrderActivity) : (String) -> Unit {
    override fun invoke(it: String) {

        Timber.e("getAvailableCoupon: %s", it)

        // The new list is stored before the title is rebuilt, so the count matches it.
        activity.enableCouponList = it.getRecord(CouponModel::class.java)

        activity.binding.sbAvailableCoupon.setRightText(spannable(CouponTitleSpannable(activity)))
    }

}
