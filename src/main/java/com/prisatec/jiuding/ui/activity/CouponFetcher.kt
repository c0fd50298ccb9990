package com.prisatec.jiuding.ui.activity

import android.text.TextUtils

import com.prisatec.jiuding.other.http.show

import rxhttp.k
import rxhttp.n
import rxhttp.wrapper.param.RxHttp

 class CouponFetcher(private val price : String, private val activity : ConfirmDownPaymentActivity) {

	 suspend fun fetch() {
		// An empty price skips the request entirely.
		if (TextUtils.isEmpty(price)) return

		// One page of at most 100 coupons; failures are shown, not rethrown.
		RxHttp
			.K("mtl-tms/api/coupon/condition")
			.I0("originalPrice", price)
			.I0("subTypeCode", 11)
			.I0("current", 1)
			.I0("size", 100)
			.n(CouponResponseParser())
			.k(CouponListCallback(activity))
			.exceptionOrNull()
			?.show()
	}
}
