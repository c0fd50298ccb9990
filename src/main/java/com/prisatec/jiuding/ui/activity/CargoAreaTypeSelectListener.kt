/*
 * Shows a chosen cargo-area type on the activity's field and keeps its dictionary key as the view
 * tag.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.dialog.MenuDialog

/**货厢类型选择监听器*/
class CargoAreaTypeSelectListener(val activity: DriverVehicleAuthActivity) :
    MenuDialog.OnListener<String> {
    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
        // The entry is looked up by position in cargoAreaTypeList, not by the data text.
        val info = activity.cargoAreaTypeList[position]
        activity.binding.tvTypeOfCargoArea.text = info.dictValue
        activity.binding.tvTypeOfCargoArea.tag = info.dictKey
    }
}
