/*
 * Copies each emitted location into the activity, storing latitude and longitude as strings along
 * with the address. A null emission leaves the earlier values unchanged.
 */
package com.prisatec.jiuding.ui.activity

import com.amap.api.location.AMapLocation
import kotlinx.coroutines.flow.FlowCollector

internal class LocationCollector(private val activity: LoadingPoundsActivity) : FlowCollector<AMapLocation?> {

    override suspend fun emit(value: AMapLocation?) {
        value?.let {
            activity.latitude = it.latitude.toString()
            activity.longitude = it.longitude.toString()
            activity.locationAddress = it.address
        }
    }

}
