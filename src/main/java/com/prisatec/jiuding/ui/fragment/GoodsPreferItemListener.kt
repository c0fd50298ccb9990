/*
 * Binds one row of a BRV list to a GoodsPreferModel. It is invoked for each bound holder, writes
 * the model's name into tv_preference_name, and picks a background from the holder's
 * modelPosition.
 */
package com.prisatec.jiuding.ui.fragment

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.hjq.shape.view.ShapeTextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.GoodsPreferModel

/**
 * 偏好货物条目：显示货物名称，前三个各用一种底色
 */
object GoodsPreferItemListener : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val tvName = holder.findView<ShapeTextView>(R.id.tv_preference_name)
        tvName.text = holder.getModel<GoodsPreferModel>().name
        // Positions 0, 1 and 2 each set their own solid color and reapply the shape background.
        // Position 3 or later is not touched here and keeps the view's existing background.
        when (holder.modelPosition) {
            0 -> tvName.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFEDD3")).intoBackground()
            1 -> tvName.shapeDrawableBuilder.setSolidColor(Color.parseColor("#DAE9FA")).intoBackground()
            2 -> tvName.shapeDrawableBuilder.setSolidColor(Color.parseColor("#CBD1FC")).intoBackground()
        }
    }
}
