/*
 * Supplies the view binding for the confirm-down-payment screen as a function object, binding that
 * layout to the root view found from the given activity.
 */
package com.prisatec.jiuding.ui.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.ActivityConfirmDownPaymentBinding
import com.prisatec.jiuding.other.findRootView

class ConfirmDownPaymentBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding =
        ActivityConfirmDownPaymentBinding.bind(activity.findRootView())
}
