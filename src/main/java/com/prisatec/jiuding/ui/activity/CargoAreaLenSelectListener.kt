/*
 * Shows a chosen cargo length on the activity's field and keeps its dictionary key as the view
 * tag.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.dialog.MenuDialog

/**货箱长度选择监听器*/
class CargoAreaLenSelectListener(val activity: DriverVehicleAuthActivity) :
    MenuDialog.OnListener<String> {
    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
        // Position must index cargoAreaLenList, and the passed data string is ignored.
        val info = activity.cargoAreaLenList[position]
        activity.binding.tvCargoAreaLength.text = info.dictValue
        activity.binding.tvCargoAreaLength.tag = info.dictKey
    }
}
