/*
 * Returns the result of normal("") with an underline applied, giving an underlined
 * SpannableString.
 */
package com.prisatec.jiuding.ui.fragment

import android.text.SpannableString
import com.prisatec.jiuding.other.normal
import com.prisatec.jiuding.other.underline

object UnderlinedEmptySpan : (() -> SpannableString) {
    override fun invoke(): SpannableString {
        return normal("").underline()
    }

}
