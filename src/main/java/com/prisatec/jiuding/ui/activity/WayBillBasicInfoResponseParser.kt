package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.other.http.ResponseParser

// Parses the waybill detail response into a WayBillBasicInfoEntity
class WayBillBasicInfoResponseParser : ResponseParser<WayBillBasicInfoEntity>()
