package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.other.http.ResponseParser

/**车辆详情响应解析*/
class VehicleDetailsParser: ResponseParser<AuthVehicleModel>()
