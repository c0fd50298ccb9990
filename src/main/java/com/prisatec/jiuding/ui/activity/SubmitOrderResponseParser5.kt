/*
 * Declares a String ResponseParser adding nothing; UpdatePasswordListener uses it.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class SubmitOrderResponseParser5 : ResponseParser<String>()
