/*
 * Listener for the vehicle menu dialog. Choosing an entry asks the fragment to confirm a switch to
 * the matching vehicle. The add action opens DriverVehicleAuthActivity and reloads the vehicle
 * list when that activity returns RESULT_OK.
 */
package com.prisatec.jiuding.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.activity.DriverVehicleAuthActivity
import com.prisatec.jiuding.ui.dialog.CustomMenuDialog
import kotlinx.coroutines.launch

public class `HomepageFragment$showSwitchVehicleDialog$2$1`(
	public val fragment: HomepageFragment
) : CustomMenuDialog.OnListener<String> {
    public override fun onGoAdd(dialog: BaseDialog?) {
        super.onGoAdd(dialog)
        val intent = Intent(fragment.attachActivity, DriverVehicleAuthActivity::class.java)
        intent.putExtra("vehicle_add", "add_vehicle")
        fragment.startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                // Reload the vehicle list once a vehicle was added
                if (resultCode == Activity.RESULT_OK) {
                    // The callback is not a suspend context, so the reload is launched in
                    // lifecycleScope. This ties it to the fragment's lifecycle, and it is
                    // cancelled if the fragment is destroyed first.
                    fragment.lifecycleScope.launch {
                        fragment.getVehicleList()
                    }
                }
            }
        })
    }

    public override fun onSelected(
        dialog: BaseDialog?,
        position: Int,
        data: String
    ) {
        // position indexes vehicleModelList directly, so the menu entries must match that list in
        // order and count. A position past its end throws IndexOutOfBoundsException, and the data
        // label is unused.
        fragment.showConfirmSwitchVehicle(fragment.vehicleModelList[position])
    }
}
