/*
 * Supplies the confirm-order view binding as a function object, so it can be passed wherever a
 * (ComponentActivity) -> ViewBinding is expected.
 */
package com.prisatec.jiuding.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.ActivityConfirmOrderBinding
import com.prisatec.jiuding.other.findRootView

class ConfirmOrderBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        // bind attaches to views already under the activity's root view and does not inflate a new
        // layout.
        return ActivityConfirmOrderBinding.bind(activity.findRootView())
    }
}
