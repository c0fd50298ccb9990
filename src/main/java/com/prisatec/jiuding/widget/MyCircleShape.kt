/*
 * Implements the guide library's Shape with a circle centred on the target's bounds and drawn with
 * the paint the library passes in. If a bitmap was given, it is drawn at its own pixel size after
 * the circle.
 */
package com.prisatec.jiuding.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.qw.curtain.lib.HollowInfo
import com.qw.curtain.lib.shape.Shape

/**
 * desc   : 新手引导的圆形高亮区域，并在区域下方画一个手指图
 */
class MyCircleShape(private val finger: Bitmap?) : Shape {

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun drawShape(canvas: Canvas, paint: Paint, info: HollowInfo) {
        val bound = info.targetBound
        // The radius is half the larger side. For a 100×60 bound the radius is 50, and the
        // bitmap's top-left corner sits 25 px below the centre.
        val radius = maxOf(bound.width(), bound.height()) / 2f
        canvas.drawCircle(bound.exactCenterX(), bound.exactCenterY(), radius, paint)
        finger?.let {
            // 手指从高亮区域中心偏下的位置指向它
            canvas.drawBitmap(it, bound.exactCenterX(), bound.exactCenterY() + radius / 2, bitmapPaint)
        }
    }
}
