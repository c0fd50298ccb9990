/*
 * Response parser typed to produce a String, with all behavior inherited.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class UseStateResponseParser : ResponseParser<String>()
