/*
 * Declares a ResponseParser typed to String for the remaining-credit request.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class RemainCreditParser : ResponseParser<String>()
