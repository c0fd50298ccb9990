/*
 * Draws a six-cell box and fills the first currentIndex cells with dots. It takes no input itself,
 * so its owner reports the typed length through setPassWordLength, which clamps the value and
 * redraws. onMeasure keeps cells square by default, and onDraw splits the width evenly among the
 * cells.
 */
package com.prisatec.jiuding.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * desc   : 支付密码框：6 个格子，已输入的位数显示为圆点
 */
class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /** 密码位数 */
        const val PASSWORD_COUNT = 6
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E5E5E5")
        strokeWidth = dp(1f)
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#333333")
    }

    /** 已输入的位数 */
    private var currentIndex = 0

    /**
     * 设置已输入的位数（0..6），只改变显示的圆点数
     */
    fun setPassWordLength(index: Int) {
        // Clamping keeps the dot loop within the six cells: -2 shows no dots and 9 shows six.
        currentIndex = index.coerceIn(0, PASSWORD_COUNT)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square boxes: the height follows the width unless it is given exactly.
        val width = resolveSize(dp(44f * PASSWORD_COUNT).toInt(), widthMeasureSpec)
        val height = resolveSize(width / PASSWORD_COUNT, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The outline is inset by half the stroke so it isn't clipped at the edges.
        val half = strokePaint.strokeWidth / 2
        // The cells share the width minus one stroke. For example, 528 px with a 2 px stroke gives
        // cells of about 87.67 px.
        val itemWidth = (width - strokePaint.strokeWidth) / PASSWORD_COUNT
        canvas.drawRect(half, half, width - half, height - half, strokePaint)
        for (i in 1 until PASSWORD_COUNT) {
            val x = half + itemWidth * i
            canvas.drawLine(x, 0f, x, height.toFloat(), strokePaint)
        }
        // The dot radius is an eighth of the smaller of cell width and height, so dots shrink when
        // the box is flat.
        val radius = minOf(itemWidth, height.toFloat()) / 8
        for (i in 0 until currentIndex) {
            canvas.drawCircle(half + itemWidth * i + itemWidth / 2, height / 2f, radius, dotPaint)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
