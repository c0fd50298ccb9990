/*
 * Fixes ResponseParser to String results for awaiting the vehicle verification post.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class AuthResponseParser : ResponseParser<String>()
