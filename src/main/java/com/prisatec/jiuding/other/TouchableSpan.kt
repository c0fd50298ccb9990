/*
 * A clickable span whose colour follows isPressed. Whatever handles touches sets isPressed and
 * redraws the text, because updateDrawState reads the flag only when the text is drawn.
 */
package com.prisatec.jiuding.other

import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

/**
 * 可点击文字：无下划线，按下与常态各用一种颜色；点击事件由子类 onClick 实现
 */
abstract class TouchableSpan(
    @ColorInt private val normalTextColor: Int,
    @ColorInt private val pressedTextColor: Int
) : ClickableSpan() {

    var isPressed = false

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (isPressed) pressedTextColor else normalTextColor
        // This turns off the underline that ClickableSpan draws by default.
        ds.isUnderlineText = false
    }
}
