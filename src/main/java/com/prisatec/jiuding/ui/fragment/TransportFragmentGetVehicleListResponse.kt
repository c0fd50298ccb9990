/*
 * Parser that reads the vehicle list response data as a String.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class TransportFragmentGetVehicleListResponse : ResponseParser<String>()
