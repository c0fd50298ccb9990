/*
 * Makes DividerView draw vertically by returning true from isVertical, for the dashed line between
 * the loading-place and unloading-place icons.
 */
package com.prisatec.jiuding.widget

import android.content.Context
import android.util.AttributeSet

/**
 * desc   : 竖直虚线（装货地与卸货地图标之间的连线）
 */
class VerticalDashedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DividerView(context, attrs, defStyleAttr) {

    override fun isVertical(): Boolean = true
}
