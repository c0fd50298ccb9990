/*
 * A ResponseParser subclass that parses the payload as MeFragment.QRCode.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

public class `HomepageFragment$getTimeLimitWhiteNote$1$invokeSuspend$$inlined$toResponse$1` :
    ResponseParser<MeFragment.QRCode>()
