/*
 * Handles the vehicle menu for HomeFragment: adding a vehicle opens DriverVehicleAuthActivity and
 * reloads the vehicle list when that screen reports success, while picking an entry asks the user
 * to confirm switching to it.
 */
package com.prisatec.jiuding.ui.fragment

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.activity.DriverVehicleAuthActivity
import com.prisatec.jiuding.ui.dialog.CustomMenuDialog

import kotlinx.coroutines.launch

internal class VehicleSwitchMenuListener(
    private val fragment: HomeFragment,
) : CustomMenuDialog.OnListener<String> {
    override fun onGoAdd(dialog: BaseDialog?) {
        super.onGoAdd(dialog)
        val intent = Intent(fragment.attachActivity, DriverVehicleAuthActivity::class.java)
        intent.putExtra("vehicle_add", "add_vehicle")
        fragment.startActivityForResult(intent) { resultCode: Int, data: Intent? ->
            if (resultCode == Activity.RESULT_OK) {
                // The reload runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed; any result other than RESULT_OK leaves the list
                // unchanged.
                fragment.lifecycleScope.launch {
                    fragment.getVehicleList()
                }
            }
        }
    }

    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
        // The menu position indexes vehicleModelList directly, so the menu entries must match that
        // list's order and size.
        val item = fragment.vehicleModelList[position]
        fragment.showConfirmSwitchVehicle(item)
    }
}
