/*
 * Builds the credit-amount text: the blank-note label from LoginToken plus "额度 ¥" in normal style,
 * then the amount in bold. For example, "500" gives the label, then "额度 ¥", then a bold "500".
 */
package com.prisatec.jiuding.ui.fragment

import android.text.SpannableString

import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.bold
import com.prisatec.jiuding.other.normal
import com.prisatec.jiuding.other.plus

internal class TransportFragmentStatisticsSpannable(private val amount: String) :
    () -> SpannableString {
    override fun invoke(): SpannableString {
        return normal(LoginToken.getBlankNoteInfo() + "额度 ¥") +
                bold(amount)
    }
}
