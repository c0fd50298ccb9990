/*
 * Parser that reads the banner response data as a String.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class TransportFragmentGetBannerResponse : ResponseParser<String>()
