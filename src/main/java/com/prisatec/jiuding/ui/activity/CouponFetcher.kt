/*
 * Queries coupons usable at the given price: subtype code 11, first page, up to 100 records.
 * CouponResponseParser reads the body, CouponListCallback gets the result, and any failure is
 * shown.
 */
package com.prisatec.jiuding.ui.activity

import android.text.TextUtils

import com.prisatec.jiuding.other.http.show

import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

 class CouponFetcher(private val price : String, private val activity : ConfirmDownPaymentActivity) {

	 suspend fun fetch() {
		// An empty price sends no request, so the coupon label keeps its earlier text.
		if (TextUtils.isEmpty(price)) return

		RxHttp
			.get("mtl-tms/api/coupon/condition")
			.add("originalPrice", price)
			.add("subTypeCode", 11)
			.add("current", 1)
			.add("size", 100)
			.toAwait(CouponResponseParser())
			.awaitResult(CouponListCallback(activity))
			.exceptionOrNull()
			?.show()
	}
}
