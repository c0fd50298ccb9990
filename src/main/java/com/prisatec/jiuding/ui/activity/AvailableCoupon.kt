/*
 * Fetches the coupons usable for an order price on the confirm-order screen. It hands the result
 * to OrderCouponListCallback and shows any request error.
 */
package com.prisatec.jiuding.ui.activity

import android.text.TextUtils
import com.prisatec.jiuding.other.http.show
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取可用优惠券
 * */
suspend fun ConfirmOrderActivity.availableCouponRequest(price: String) {

    // An empty price returns at once and sends no request.
    if (TextUtils.isEmpty(price)) return

    // Asks for page 1 with a page size of 100, so at most the first 100 matching coupons come back
    // for this price and the selected station's mold.
    val result = RxHttp.get("mtl-tms/api/coupon/condition") // get请求
        .add("originalPrice", price)
        .add("subTypeCode", stationSelectedItem?.mold)
        .add("current", 1)
        .add("size", 100)
        .toAwait(CouponResponseParser())
        .awaitResult(OrderCouponListCallback(this))


    // 提示错误
    result.exceptionOrNull()?.show()
}
