/*
 * Builds the discount label: '优惠共减' and a tab in normal style, then a minus sign and the total
 * discount in #B3403A. The discount comes from priceResp.allDiscountMoney, which is turned into a
 * BigDecimal and passed through formatCurrency.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.text.SpannableString

import com.prisatec.jiuding.data.PriceResp
import com.prisatec.jiuding.other.color
import com.prisatec.jiuding.other.formatCurrency
import com.prisatec.jiuding.other.normal
import com.prisatec.jiuding.other.plus

import java.math.BigDecimal

 class DiscountLabel(private val priceResp : PriceResp) : Function0<SpannableString> {

	override fun invoke(): SpannableString =
			"优惠共减\t"
				.normal()
				.plus(
					color(Color.parseColor("#B3403A"), "-")
				).plus(
					color(
						Color.parseColor("#B3403A"),
						priceResp.allDiscountMoney
						.let { BigDecimal(it) }
						.formatCurrency()
					)
				)
}
