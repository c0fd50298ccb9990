/*
 * A function object that builds an ActivityVehicleAddBinding for a ComponentActivity by binding
 * the root view that findRootView returns, and hands it back as a plain ViewBinding.
 */
package com.prisatec.jiuding.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.ActivityVehicleAddBinding
import com.prisatec.jiuding.other.findRootView

class VehicleAddBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return ActivityVehicleAddBinding.bind(findRootView(activity))
    }
}
