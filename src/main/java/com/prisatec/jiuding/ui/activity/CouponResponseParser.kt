/*
 * Reads the coupon query response body as a String for CouponFetcher.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class CouponResponseParser : ResponseParser<String>()
