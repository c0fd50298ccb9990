/*
 * Creates the driver-card screen's view binding by binding the generated binding class to whatever
 * root view findRootView returns for the given activity.
 */
package com.prisatec.jiuding.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.ActivityDriverCardAuthBinding
import com.prisatec.jiuding.other.findRootView

class DriverCardAuthBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(act: ComponentActivity): ViewBinding {
        return ActivityDriverCardAuthBinding.bind(findRootView(act))
    }
}
