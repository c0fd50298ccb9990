/*
 * Applies an address picked in AddressDialog to one of the supply hall's filters, joining
 * province, city and area into one string. Type 1 stores it in loadingAddress and its label, and
 * type 2 in unloadingAddress and its label. Both then auto-refresh the list. Any other type only
 * logs the address, and cancelling does nothing.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.ui.dialog.AddressDialog
import timber.log.Timber

private class SupplyHallActivityShowAddressDialog(
    private val type: Int,
    private val activity: SupplyHallActivity
) : AddressDialog.OnListener {
    override fun onSelected(dialog: BaseDialog?, province: String, city: String, area: String) {
        Timber.e(province + city + area)
        when (type) {
            1 -> {
                activity.loadingAddress = province + city + area
                activity.binding.tvFilterUploadAddress.text = activity.loadingAddress
                activity.binding.rlRefresh.autoRefresh()
            }

            2 -> {
                activity.unloadingAddress = province + city + area
                activity.binding.tvFilterUnloadAddress.text = activity.unloadingAddress
                activity.binding.rlRefresh.autoRefresh()
            }
        }
    }

    override fun onCancel(dialog: BaseDialog?) = Unit
}

internal fun addressListener(type: Int, activity: SupplyHallActivity): AddressDialog.OnListener =
    SupplyHallActivityShowAddressDialog(type, activity)
