/*
 * Replaces a span of text with a rounded, outlined box drawn around a fixed label string. getSize
 * measures the label plus twice the radius and stores that width in spanWidth, and draw later
 * reads it, so getSize must run before draw. The box outline is drawn in one color and the label
 * filled in another, at a smaller text size.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import timber.log.Timber

class RoundBackgroundColorSpan(private val strokeColor: Int, // 边框颜色
                               private val textColor: Int, // 字体颜色
                               private val radius: Int = 0, // 圆角半径
                               private val textString: String,
                               private val padding: Float = 2f) // padding
    : ReplacementSpan() {

    /**
     * Written by getSize and read by draw; it stays zero until the first measure.
     */
    private var spanWidth: Int = 0

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val paint1 = Paint()

        paint1.isAntiAlias = true
        paint1.color = strokeColor
        paint1.style = Paint.Style.STROKE
        paint1.strokeWidth = 2f
        // The label is drawn 12 px smaller than the surrounding text.
        paint1.textSize = paint.textSize - 12
        // The box runs from the line's ascent to its descent and stops 16 px short of the measured
        // width. For example, a 60 px label with radius 4 measures 68, giving a 52 px box.
        val rect = RectF(x, y + paint.ascent(), x + spanWidth - 16, y + paint.descent())
        Timber.e("canvas: %s %s %s %s", x, y + paint.ascent(), x + spanWidth, y + paint.descent())
        // 绘制圆角
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint1)
        paint1.style = Paint.Style.FILL
        paint1.strokeWidth = 2f
        paint1.color = textColor
        // The label starts radius plus twice the padding in from the left edge and sits padding
        // above the baseline.
        canvas.drawText(textString, x + radius + 2 * padding, y - padding, paint1)

    }


    /**
     * 此span的宽度
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width is measured with the host paint, not the smaller paint that draw uses.
        spanWidth = (paint.measureText(textString, 0, textString.length) + radius * 2).toInt()
        return spanWidth
    }
}
