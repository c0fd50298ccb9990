/*
 * Security-page tabs whose sliding type uses tab_item_sliding_for_security, and whose titles take
 * their colors from the constructor instead of from the layout.
 */
package com.prisatec.jiuding.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.prisatec.jiuding.R

/**
 * desc   : 保险页的标签栏（布局 tab_item_sliding_for_security），标题颜色由调用方给出
 *
 * @param boldSelected  选中的标题是否加粗
 * @param normalColor   未选中的标题颜色
 * @param selectedColor 选中的标题颜色
 */
class TabSecurityAdapter(
    context: Context,
    type: Int,
    fixed: Boolean,
    private val boldSelected: Boolean,
    private val normalColor: Int,
    private val selectedColor: Int
) : TabAdapter(context, type, fixed) {

    override fun getItemLayout(type: Int): Int =
        if (type == TabAdapter.TYPE_SLIDING) R.layout.tab_item_sliding_for_security else R.layout.tab_item_design

    /**
     * Replaces the base styling: the selected title gets selectedColor and is bold only when
     * boldSelected is true, while the others get normalColor and the default typeface.
     */
    override fun onBindTitle(titleView: TextView, selected: Boolean) {
        titleView.isSelected = selected
        titleView.setTextColor(if (selected) selectedColor else normalColor)
        titleView.typeface = if (selected && boldSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    interface OnTabListener : TabAdapter.OnTabListener
}
