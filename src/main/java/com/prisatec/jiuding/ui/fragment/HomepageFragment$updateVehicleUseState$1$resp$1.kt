/*
 * Handles a String response by updating the fragment's title label from the stored vehicle model.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.AuthVehicleModel

class `HomepageFragment$updateVehicleUseState$1$resp$1`(
    @JvmField val fragment: HomepageFragment,
    @JvmField val model: AuthVehicleModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The response string is ignored, and a null number shows as empty text.
        fragment.binding.tvTitleStartLabel.text = model.number ?: ""
    }
}
