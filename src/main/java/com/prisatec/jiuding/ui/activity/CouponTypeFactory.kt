/*
 * Gives every coupon item the item_coupon_select layout, whatever the model or position.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.CouponModel

object CouponTypeFactory : (CouponModel, Int) -> Int {
    override fun invoke(model: CouponModel, position: Int): Int {

        return R.layout.item_coupon_select
    }

}
