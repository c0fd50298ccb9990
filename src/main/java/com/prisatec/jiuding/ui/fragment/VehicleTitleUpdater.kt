/*
 * Shows the model's vehicle number in the fragment's title bar, or fixed placeholder text when it
 * is null.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.VehicleModel

class VehicleTitleUpdater(
    private val fragment: TransportFragment,
    private val model: VehicleModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.binding.titleBar.setTitle(model.vehicleNumber ?: "暂无认证车辆")
    }
}
