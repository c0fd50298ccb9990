/*
 * Declares a ResponseParser typed to String for the consumed-credit request.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class ConsumeCreditParser : ResponseParser<String>(){}
