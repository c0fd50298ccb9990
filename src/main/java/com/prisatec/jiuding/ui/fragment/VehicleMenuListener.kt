/*
 * Handles the vehicle menu dialog for TransportFragment. Picking an item asks to confirm a switch
 * to that vehicle, and the add action opens vehicle authentication.
 */
package com.prisatec.jiuding.ui.fragment

import android.app.Activity
import android.content.Intent
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.activity.DriverVehicleAuthActivity
import com.prisatec.jiuding.ui.dialog.CustomMenuDialog

class VehicleMenuListener(
    private val fragment: TransportFragment
) :
    CustomMenuDialog.OnListener<String> {
    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
        // The position indexes vehicleModelList, so the menu's items must follow that list's
        // order.
        fragment.showConfirmSwitchVehicle(fragment.vehicleModelList[position])
    }

    override fun onCancel(dialog: BaseDialog?) {
        super.onCancel(dialog)
    }

    override fun onGoAdd(dialog: BaseDialog?) {
        super.onGoAdd(dialog)
        var intent = Intent(fragment.attachActivity, DriverVehicleAuthActivity::class.java)
        intent.putExtra("vehicle_add","add_vehicle")
        // Only RESULT_OK reloads the vehicle list, so a cancelled return leaves it unchanged.
        fragment.startActivityForResult(intent,
            BaseActivity.OnActivityCallback { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    fragment.getVehicleList()
                }
            })

    }
}
