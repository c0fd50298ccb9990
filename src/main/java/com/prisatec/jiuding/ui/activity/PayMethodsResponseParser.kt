/*
 * Reads the payment methods response body as a String.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class PayMethodsResponseParser : ResponseParser<String>()
