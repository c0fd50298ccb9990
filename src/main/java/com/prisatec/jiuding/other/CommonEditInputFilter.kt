/*
 * Limits EditText input to a decimal number. It allows at most maxIntegerDigits before the point
 * (3 by default) and a limited number of digits after it, governed by pointerLength (2 by
 * default). The filter returns "" to reject an insertion and sourceText to accept it.
 */
package com.prisatec.jiuding.other

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class CommonEditInputFilter(
    private var maxIntegerDigits: Int = 3,
    private var pointerLength: Int = 2
) : InputFilter {
    private val POINTER = "."
    /**
     * Only digits and dots pass, in any number. A pasted chunk that contains any other character
     * is rejected as a whole.
     */
    var p: Pattern? = Pattern.compile("([0-9]|\\.)*")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sourceText = source.toString()
        val destText = dest.toString()

        // An empty source means a deletion. When deleting at the start while the point sits at
        // index 1, for example removing the 5 from "5.3", "0" is put in its place, so the text
        // becomes "0.3" and not ".3".
        if (TextUtils.isEmpty(sourceText)) {
            return if (dstart == 0) {
                if (destText.indexOf(POINTER, 0) == 1) {
                    "0"
                } else {
                    ""
                }
            } else {
                ""
            }
        }
        val m: Matcher = p!!.matcher(source)

        // 可输入的类型数字及小数点
        if (destText.contains(POINTER)) {
            if (!m.matches()) {
                return ""
            }
            // A second point is rejected.
            if (POINTER == source) {
                return ""
            }
            // 已输入.后的位数
            val afterDotSize = destText.trim { it <= ' ' }.length - destText.indexOf(POINTER, 0)
            // 如果输入位数大于小数点指定位数且选中指针>小数点,且指定位数为0时不允许输入
            if (afterDotSize > pointerLength && dstart > destText.indexOf(
                    POINTER,
                    0,
                    false
                ) || "0" == source && dstart == 0
            ) {
                return ""
            }
        } else {
            if (!m.matches()) {
                return ""
            }
            // 在默认状态为空时如果第一个输入的是小数点补齐数字"0."
            if (POINTER == source && dstart == 0) {
                return "0$POINTER"
            }
            // 第一个输入为数字0时需要再输入下一个
            if ("0" == source && dstart == 0) {
                return ""
            }
        }

        // Rebuilds the text as it would look after the insertion, only to count its integer
        // digits.
        val stringBuilder =
            destText.substring(0, dstart) + sourceText + destText.substring(
                dstart,
                destText.length
            )
        val stringSplit = stringBuilder.split(POINTER)
        val intDigits = stringSplit[0]

        // For example, with maxIntegerDigits 3, typing 4 after "123" makes "1234". Its integer
        // part has 4 digits, so the filter returns the replaced range of dest, which is empty for
        // a plain insertion, and the keystroke is dropped.
        return if (intDigits.length > maxIntegerDigits) {
            dest.subSequence(dstart, dend)
        } else {
            // The typed text replaces any selected range.
            sourceText
        }
    }
}
