/*
 * Declares a String ResponseParser subclass that adds nothing to its parent.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class SubmitOrderResponseParser2 : ResponseParser<String>()
