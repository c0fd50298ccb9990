/*
 * Builds styled text segment by segment. The Builder keeps the pending text plus its colour, bold
 * and click settings. append and create first flush that pending segment into the
 * SpannableStringBuilder with matching spans, then reset the settings, so styles never leak into
 * the following segment.
 */
package com.prisatec.jiuding.other

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * 富文本拼接：getBuilder(首段).setXxx()... .append(下一段).setXxx()... .create()
 * 每个 setXxx 只作用于最近一段文字
 */
object SpannableStringUtils {

    @JvmStatic
    fun getBuilder(text: CharSequence): Builder = Builder(text)

    class Builder(private var text: CharSequence) {

        // create returns this same instance, so calling append after create keeps adding to text
        // already returned.
        private val builder = SpannableStringBuilder()

        @ColorInt
        private var foregroundColor: Int? = null
        private var isBold = false
        private var clickSpan: ClickableSpan? = null

        /** 设置当前段的文字颜色 */
        fun setForegroundColor(@ColorInt color: Int): Builder {
            foregroundColor = color
            return this
        }

        /** 当前段加粗 */
        fun setBold(): Builder {
            isBold = true
            return this
        }

        /** 当前段可点击（TextView 需设置 LinkMovementMethod） */
        fun setClickSpan(span: ClickableSpan): Builder {
            clickSpan = span
            return this
        }

        /** 结束当前段，开始新的一段 */
        fun append(text: CharSequence): Builder {
            applyCurrent()
            this.text = text
            return this
        }

        fun create(): SpannableStringBuilder {
            applyCurrent()
            // Clearing the pending text stops the flushed segment from being appended twice if
            // applyCurrent runs again.
            text = ""
            return builder
        }

        private fun applyCurrent() {
            val start = builder.length
            // start and end bracket only this segment. For example, appending "there" after "Hi"
            // styles the range 2 to 7.
            builder.append(text)
            val end = builder.length
            // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either edge does not take on
            // the style.
            foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            if (isBold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            clickSpan?.let { builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            foregroundColor = null
            isBold = false
            clickSpan = null
        }
    }
}
