/*
 * Named ResponseParser subclass whose type argument is fixed to WaybillStatisticsModel?.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.WaybillStatisticsModel
import com.prisatec.jiuding.other.http.ResponseParser

class HomeFragmentGetWayBillStatisticsToResponse1 :
    ResponseParser<WaybillStatisticsModel?>() {}
