/*
 * Reacts to a pick in the cargo-area length menu by copying the matching dictionary entry's
 * dictValue into the activity's length row. A position past the end of the list throws.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.dialog.MenuDialog

class VehicleAddCargoAreaLenSelectListener(private val activity: VehicleAddActivity) :
        MenuDialog.OnListener<String> {
    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
        // position indexes cargoAreaLenList directly, so the menu must list entries in the same
        // order.
        val dicInfo = activity.cargoAreaLenList[position]
        activity.binding.sbCargoAreaLength.setRightText(dicInfo.dictValue)
    }
}
