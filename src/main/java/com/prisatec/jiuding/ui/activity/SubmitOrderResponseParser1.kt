/*
 * Declares a String ResponseParser adding nothing; PayPasswordListener uses it.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class SubmitOrderResponseParser1 : ResponseParser<String>()
