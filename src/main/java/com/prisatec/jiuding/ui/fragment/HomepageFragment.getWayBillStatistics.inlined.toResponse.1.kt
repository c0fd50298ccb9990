/*
 * A ResponseParser subclass that keeps WaybillStatisticsModel as its type argument, so responses
 * parse into that model.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.WaybillStatisticsModel
import com.prisatec.jiuding.other.http.ResponseParser

public class `HomepageFragment$getWayBillStatistics$$inlined$toResponse$1` : ResponseParser<WaybillStatisticsModel>()
