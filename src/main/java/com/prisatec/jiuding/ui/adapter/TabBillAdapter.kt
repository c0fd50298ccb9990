/*
 * Bill tabs that work like TabAdapter and default to a fixed underlined row, but inflate
 * tab_item_bill unless the sliding type is asked for.
 */
package com.prisatec.jiuding.ui.adapter

import android.content.Context
import com.prisatec.jiuding.R

/**
 * desc   : 账单（充值/消费记录）的标签栏（布局 tab_item_bill）
 */
class TabBillAdapter @JvmOverloads constructor(
    context: Context,
    type: Int = TabAdapter.TYPE_DESIGN,
    fixed: Boolean = true
) : TabAdapter(context, type, fixed) {

    override fun getItemLayout(type: Int): Int =
        if (type == TabAdapter.TYPE_SLIDING) R.layout.tab_item_sliding else R.layout.tab_item_bill

    interface OnTabListener : TabAdapter.OnTabListener
}
