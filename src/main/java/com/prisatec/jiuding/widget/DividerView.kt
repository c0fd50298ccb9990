/*
 * Draws one dashed line through the middle of the view. Subclasses can override isVertical to
 * force a direction. The path is reused but rebuilt on every draw from the current size, so a
 * resize needs no extra work.
 */
package com.prisatec.jiuding.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * desc   : 虚线分割线，宽大于高时画横线，否则画竖线
 */
open class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#D8D8D8")
        strokeWidth = dp(1f)
        // Dashes are 4 dp on and 3 dp off, converted to pixels with the display density at
        // construction. For example, at density 2 that is 8 px on and 6 px off.
        pathEffect = DashPathEffect(floatArrayOf(dp(4f), dp(3f)), 0f)
    }
    private val path = Path()

    /** 是否画竖线 */
    protected open fun isVertical(): Boolean = height > width

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        if (isVertical()) {
            path.moveTo(width / 2f, 0f)
            path.lineTo(width / 2f, height.toFloat())
        } else {
            path.moveTo(0f, height / 2f)
            path.lineTo(width.toFloat(), height / 2f)
        }
        canvas.drawPath(path, paint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
