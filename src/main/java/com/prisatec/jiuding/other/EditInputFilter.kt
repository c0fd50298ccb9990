/*
 * Checks an amount edit by building the text it would produce, then accepting it only if that text
 * matches the amount pattern and is no greater than maxValue.
 */
package com.prisatec.jiuding.other

import android.text.InputFilter
import android.text.Spanned
import java.math.BigDecimal

/**
 * 金额输入：数字加最多两位小数，不能以多余的 0 开头，数值不超过 maxValue
 * 不合规的输入被拒绝（保留原文字）
 */
class EditInputFilter(private val maxValue: Int) : InputFilter {

    private val pattern = Regex("^(0|[1-9]\\d*)(\\.\\d{0,2})?$")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would be after the edit: dest with dest[dstart, dend) replaced by
        // source[start, end). For example, typing "4" at the end of "12.3" gives "12.34".
        val result = dest.subSequence(0, dstart).toString() +
            source.subSequence(start, end) +
            dest.subSequence(dend, dest.length)
        // Clearing the field is always allowed.
        if (result.isEmpty()) return null
        // trimEnd('.') lets "5." parse as 5. Returning the replaced slice of dest cancels the
        // edit, so "12.345" fails the pattern and the old text stays.
        val valid = pattern.matches(result) && BigDecimal(result.trimEnd('.')) <= BigDecimal(maxValue)
        return if (valid) null else dest.subSequence(dstart, dend)
    }
}
