/*
 * Response parser typed to MeFragment.QRCode, used to decode that response.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class TimeLimitWhiteNoteResponseParser : ResponseParser<MeFragment.QRCode>()
