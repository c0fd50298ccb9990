/*
 * Declares a ResponseParser that reads the response data as a String.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

internal class GetBankCardListParser : ResponseParser<String>()
