/*
 * Parser used with toAwait to read the submit response as a String.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class StringResponseParser : ResponseParser<String>() {}
