package com.prisatec.jiuding.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import com.prisatec.jiuding.databinding.ActivityDriverVehicleAuthBinding
import com.prisatec.jiuding.other.findRootView

/**创建ViewBinding*/
val driverVehicleAuthBindingFactory: (ComponentActivity) -> ViewBinding
    get() = { activity ->
        ActivityDriverVehicleAuthBinding.bind(findRootView(activity))
    }
