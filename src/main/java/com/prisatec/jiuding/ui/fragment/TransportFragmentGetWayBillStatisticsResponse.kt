/*
 * Parser that reads the waybill statistics response into a WaybillStatisticsModel.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.WaybillStatisticsModel
import com.prisatec.jiuding.other.http.ResponseParser

class TransportFragmentGetWayBillStatisticsResponse :
    ResponseParser<WaybillStatisticsModel>()
