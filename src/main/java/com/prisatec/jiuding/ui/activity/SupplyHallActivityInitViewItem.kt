/*
 * Opens the take-order confirmation for the adapter item at p, passing the number from
 * CommonApi.getUsingVehicle, or null when that returns null.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.ui.adapter.SupplyHallAdapter

internal suspend fun grabOrderRequest(
    activity: SupplyHallActivity,
    adapter: SupplyHallAdapter,
    p: Int
) {
    activity.showConfirmTakeOrderDialog(adapter.getItem(p), CommonApi.getUsingVehicle(activity)?.number)
}
