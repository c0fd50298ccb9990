/*
 * A ResponseParser fixed to String, with no behaviour of its own.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class VehicleUseStateParser : ResponseParser<String>()
