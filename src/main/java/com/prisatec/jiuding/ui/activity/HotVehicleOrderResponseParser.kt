/*
 * Reads a response body into a HotVehicleOrderModel through the shared ResponseParser.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.HotVehicleOrderModel
import com.prisatec.jiuding.other.http.ResponseParser

class HotVehicleOrderResponseParser : ResponseParser<HotVehicleOrderModel>()
