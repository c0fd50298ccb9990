/*
 * Splits a string into one-character strings, and builds a GradientDrawable with a fill colour, a
 * stroke and rounded corners.
 */
package com.prisatec.jiuding.widget.utils

import android.graphics.drawable.GradientDrawable

object WidgetUtils {
    @JvmStatic
    fun subStringToList(str: String): List<String> {
        val strList: MutableList<String> = ArrayList()
        if (str.isNotEmpty()) {
            if (str.length <= 1) {
                strList.add(str)
            } else {
                // Each substring(i, i + 1) is one UTF-16 char, so "ab" gives ["a", "b"]. An empty
                // input gives an empty list.
                for (i in str.indices) {
                    strList.add(str.substring(i, i + 1))
                }
            }
        }
        return strList
    }

    fun getDrawable(solodColor: Int, strokeColor: Int, strokeWidth: Int, roundRadius: Float): GradientDrawable {
        val gd = GradientDrawable()
        gd.setColor(solodColor)
        // The stroke width is in pixels and is drawn in strokeColor around the solid fill.
        gd.setStroke(strokeWidth, strokeColor)
        gd.cornerRadius = roundRadius
        return gd
    }

}
