/*
 * Response parser typed to MothBillModel, for the current month bill.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.MothBillModel
import com.prisatec.jiuding.other.http.ResponseParser

class CurrentMonthBillResponseParser :ResponseParser<MothBillModel>()
