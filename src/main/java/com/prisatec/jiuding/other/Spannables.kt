/*
 * Small helpers that each wrap text in a SpannableString carrying at most one span over its full
 * length. Spannable only runs the lambda and returns the SpannableString it produces. styled is
 * the shared path for the single-span helpers.
 */
package com.prisatec.jiuding.other

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt

/**
 * 富文本小工具：Spannable { normal("a") + bold("b") + color(c, "d") }
 */
fun Spannable(func: () -> SpannableString): SpannableString = func()

/** 无样式的一段文字 */
fun normal(text: CharSequence): SpannableString = SpannableString(text)

/**
 * The JvmName keeps this extension from clashing on the JVM with the top-level
 * normal(CharSequence), which has the same signature.
 */
@JvmName("normalOf")
fun CharSequence.normal(): SpannableString = SpannableString(this)

/** 加粗的一段文字 */
fun bold(text: CharSequence): SpannableString = styled(text, StyleSpan(Typeface.BOLD))

/** 指定颜色的一段文字 */
fun color(@ColorInt color: Int, text: CharSequence): SpannableString = styled(text, ForegroundColorSpan(color))

/** 整段加下划线 */
fun CharSequence.underline(): SpannableString = styled(this, UnderlineSpan())

/**
 * The span covers 0 to length as exclusive-exclusive, so text inserted at either end stays
 * unstyled.
 */
private fun styled(text: CharSequence, what: Any): SpannableString =
    SpannableString(text).apply { setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
