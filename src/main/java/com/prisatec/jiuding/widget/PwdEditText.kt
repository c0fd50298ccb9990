/*
 * Takes digits through normal EditText input and redraws from the current text length, so no
 * separate counter is kept. Unlike PasswordView it has no onMeasure of its own, so its size comes
 * from EditText measuring and its layout params.
 */
package com.prisatec.jiuding.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

/**
 * desc   : 密码输入框：最多 6 位数字，不显示文字，以 6 个格子和圆点表示已输入的位数
 */
class PwdEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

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

    init {
        // Number class with the password variation, so keyboards offer digits and the text is
        // handled as a password.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The length filter drops input beyond six characters, which keeps the dots within the six
        // cells. Assigning the array replaces any filters set from XML.
        filters = arrayOf(InputFilter.LengthFilter(PASSWORD_COUNT))
        isCursorVisible = false
        setTextIsSelectable(false)
        // Clearing the background removes the default EditText look, leaving only the drawn boxes.
        background = null
    }

    override fun onDraw(canvas: Canvas) {
        // The text itself is not drawn, only the boxes and one dot per digit.
        val half = strokePaint.strokeWidth / 2
        val itemWidth = (width - strokePaint.strokeWidth) / PASSWORD_COUNT
        canvas.drawRect(half, half, width - half, height - half, strokePaint)
        for (i in 1 until PASSWORD_COUNT) {
            val x = half + itemWidth * i
            canvas.drawLine(x, 0f, x, height.toFloat(), strokePaint)
        }
        val radius = minOf(itemWidth, height.toFloat()) / 8
        // Null text counts as zero dots, and each character adds one dot from the left.
        for (i in 0 until (text?.length ?: 0)) {
            canvas.drawCircle(half + itemWidth * i + itemWidth / 2, height / 2f, radius, dotPaint)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
