/*
 * Row layout chooser for the coupon list: every coupon and index get item_coupon_select.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.CouponModel

 object CouponItemLayout : Function2<CouponModel, Int, Int> {

	override fun invoke(item: CouponModel, index: Int): Int = R.layout.item_coupon_select
}
