/*
 * A ResponseParser subclass whose result type is String and which adds no members.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class VehicleDicResponseParser1 : ResponseParser<String>()
