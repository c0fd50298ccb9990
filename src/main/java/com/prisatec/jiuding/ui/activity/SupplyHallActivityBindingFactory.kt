/*
 * Builds the supply hall screen's view binding by binding the generated binding class to the
 * activity's root view.
 */
package com.prisatec.jiuding.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.ActivitySupplyHallBinding
import com.prisatec.jiuding.other.findRootView

private class SupplyHallActivityBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return ActivitySupplyHallBinding.bind(activity.findRootView())
    }
}
