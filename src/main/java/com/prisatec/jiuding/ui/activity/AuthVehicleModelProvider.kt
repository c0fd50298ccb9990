package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.other.LoginToken

/**读取已保存的车辆认证信息，可能为null*/
val authVehicleModelExistence: () -> AuthVehicleModel? = {
    LoginToken.authVehicleModel
}
