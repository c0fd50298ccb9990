/*
 * Declares a ResponseParser yielding InsuranceIntro for the insurance configuration request.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.InsuranceIntro
import com.prisatec.jiuding.other.http.ResponseParser

class InsuranceIntroParser : ResponseParser<InsuranceIntro>()
