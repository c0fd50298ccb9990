/*
 * Ignores the response string it receives and sets the title bar to the vehicle's number, or an
 * empty title when that number is null.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.AuthVehicleModel

internal class VehicleUseStateResponseHandler(
    private val fragment: HomeFragment,
    private val model: AuthVehicleModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.binding.titleBar.setTitle(model.number ?: "")
    }
}
