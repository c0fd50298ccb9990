/*
 * Shows a chosen emission standard on the activity's field and keeps its dictionary key in the
 * tag.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.dialog.MenuDialog

/**排放标准*/
class CargoEmissionStandardSelectListener(val activity: DriverVehicleAuthActivity) :
    MenuDialog.OnListener<String> {
    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
        // The menu order must match cargoEmissionStandardList, because only the position picks the
        // entry.
        val info = activity.cargoEmissionStandardList[position]
        activity.binding.tvCargoCarEmissionStandards.text = info.dictValue
        activity.binding.tvCargoCarEmissionStandards.tag = info.dictKey
    }
}
