/*
 * Reacts to a pick in the cargo-area type menu by copying the matching dictionary entry's
 * dictValue into the activity's cargo-area type row. A position past the end of the list throws.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.dialog.MenuDialog

class VehicleAddCargoAreaTypeSelectListener(private val activity: VehicleAddActivity) :
        MenuDialog.OnListener<String> {
    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
        // position indexes cargoAreaTypeList directly, so the menu must list entries in the same
        // order.
        val dicInfo = activity.cargoAreaTypeList[position]
        activity.binding.sbTypeOfCargoArea.setRightText(dicInfo.dictValue)
    }
}
