/*
 * Limits an Android money input field to amounts with at most two decimal places and no leading
 * point or superfluous leading zero. The filter rebuilds the text as it would look after the edit.
 * If that result breaks a rule, it returns the slice of dest being replaced, so the edit changes
 * nothing; otherwise it accepts source unchanged.
 */
package com.prisatec.jiuding.other

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入过滤
 **/

class MoneyInputFilter : InputFilter {

    //保留2位小数
    companion object {
        /**
         * Maximum number of digits allowed after the decimal point.
         */
        val POINT_LENGTH = 2
    }


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val sourceText = "[" +
                "source:" + source +
                "][" +
                "start:" + start +
                "][" +
                "end:" + end +
                "][" +
                "dest:" + dest +
                "][" +
                "dstart:" + dstart +
                "][" +
                "dend:" + dend + "]"

        //输入后的字符串
        val destText = dest.subSequence(0, dstart).toString() +
                source +
                dest.subSequence(dend, dest.length).toString()

        // Returning this original slice puts back exactly what the edit would replace, which is
        // how a rejected edit is expressed.
        val sub = dest.subSequence(dstart, dend)

        //1，验证首字母是否是点
        if (destText.indexOf(".") == 0) {
            return sub
        }

        //2，验证首字母是否是0
        if (destText.startsWith("0") && !destText.startsWith("0.") && "0" != destText) {
            return sub
        }

        //3，验证小数位数

        val index = destText.indexOf(".")
        if (index >= 0) {
            // With POINT_LENGTH 2, index + 4 <= length means three digits follow the point:
            // "1.234" has index 1 and length 5, so 5 <= 5 rejects it, while "1.23" (length 4)
            // passes.
            if (index + POINT_LENGTH + 2 <= destText.length) {
                return sub
            }
        }

        return source
    }
}
