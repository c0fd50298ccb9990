/*
 * Binds ResponseParser to a String result with no added behaviour.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class DicDataParser3 : ResponseParser<String>()
