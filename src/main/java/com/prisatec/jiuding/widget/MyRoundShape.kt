/*
 * Implements the guide library's Shape with a rounded rectangle exactly at the target's bounds,
 * drawn with the paint the library passes in. The corner radius is 8 dp, measured with the target
 * view's display density. An optional bitmap is drawn at its own size.
 */
package com.prisatec.jiuding.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import com.qw.curtain.lib.HollowInfo
import com.qw.curtain.lib.shape.Shape

/**
 * desc   : 新手引导的圆角矩形高亮区域，并在区域下方画一个手指图
 */
class MyRoundShape(private val finger: Bitmap?) : Shape {

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun drawShape(canvas: Canvas, paint: Paint, info: HollowInfo) {
        // The integer bound is copied into a RectF because drawRoundRect takes float coordinates.
        val bound = RectF(info.targetBound)
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, info.targetView.resources.displayMetrics
        )
        canvas.drawRoundRect(bound, radius, radius, paint)
        finger?.let {
            // The bitmap's top-left corner is at the bound's centre x and three quarters of the
            // way down. For a bound from y 100 to 180 its top is at 160.
            canvas.drawBitmap(it, bound.centerX(), bound.bottom - bound.height() / 4, bitmapPaint)
        }
    }
}
