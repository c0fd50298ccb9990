/*
 * Sets the background of each bound preference tag from the row's model position, using a
 * ShapeTextView's drawable builder.
 */
package com.prisatec.jiuding.ui.fragment

import android.graphics.Color

import com.drake.brv.BindingAdapter
import com.hjq.shape.view.ShapeTextView
import com.prisatec.jiuding.R

internal object TransportFragmentPreferenceBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    // Tints the first three preference tags with their own background colour
    override operator fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val view = onBind.findView<ShapeTextView>(R.id.tv_preference_name)

        // Only positions 0, 1 and 2 are matched. From position 3 on, the tag keeps whatever
        // background it already has.
        when (onBind.modelPosition) {
            0 -> {
                view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFEDD3")).intoBackground()
            }

            1 -> {
                view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#DAE9FA")).intoBackground()
            }
 
            2 -> {

                view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#CBD1FC")).intoBackground()
            }
        }
    }
}
