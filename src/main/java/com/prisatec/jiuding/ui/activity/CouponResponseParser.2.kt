package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

/**
 * 可用优惠券
 * */
class CouponResponseParser : ResponseParser<String>()
