/*
 * Named ResponseParser subclass whose type argument is MeFragment.QRCode?.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class HomeFragmentGetTimeLimitWhiteNoteToResponse1 :
    ResponseParser<MeFragment.QRCode?>() {}
