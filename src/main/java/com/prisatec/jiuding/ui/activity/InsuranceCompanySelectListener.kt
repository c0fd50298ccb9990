/*
 * Shows a chosen insurance company on the activity's field and keeps its dictionary key as the
 * view tag.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.dialog.MenuDialog

/**保险公司选择监听器*/
class InsuranceCompanySelectListener(val activity: DriverVehicleAuthActivity) :
    MenuDialog.OnListener<String> {
    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
        // The entry is taken by position from insuranceCompanyList, and data is unused.
        val info = activity.insuranceCompanyList[position]
        activity.binding.tvInsuranceCompany.text = info.dictValue
        activity.binding.tvInsuranceCompany.tag = info.dictKey
    }
}
