package com.prisatec.jiuding.ui.activity

import android.text.TextUtils
import com.prisatec.jiuding.other.http.show
import rxhttp.k
import rxhttp.n
import rxhttp.wrapper.param.RxHttp

/**
 * 获取可用优惠券
 * */
suspend fun ConfirmOrderActivity.getAvailableCoupon(price: String) {

    // A blank price sends no request, and the title keeps its old count.
    if (TextUtils.isEmpty(price)) return

    // Sends current=1 and size=100, so the list never holds more than 100 coupons.
    val result = RxHttp.K("mtl-tms/api/coupon/condition") // get请求
        .I0("originalPrice", price)
        .I0("subTypeCode", stationSelectedItem?.mold)
        .I0("current", 1)
        .I0("size", 100)
        .n(CouponResponseParser())
        .k(CouponListCallback(this))


    // 提示错误
    result.exceptionOrNull()?.show()
}
