/*
 * Wraps an AMap location client in a process-wide singleton, built by instant from the application
 * context. Construction records privacy consent, sets up a one-shot high-accuracy fix and
 * registers a listener. The listener converts each successful fix from GCJ02 to WGS84 and
 * publishes it in locationLive. Callers then start or stop fixes. destroy releases the client and
 * clears the singleton, so the next instant call builds a new one.
 */
package com.prisatec.jiuding.other.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.prisatec.jiuding.aop.Permissions
import kotlinx.coroutines.flow.MutableStateFlow

class GaodeLocationUtils(context: Context) {

    @Suppress("MemberVisibilityCanBePrivate")
    val locationLive = MutableStateFlow<AMapLocation?>(null)
    private lateinit var locationClient: AMapLocationClient

    init {
        // Both privacy flags are recorded before the client is constructed, since the SDK expects
        // consent first.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        try {
            locationClient = AMapLocationClient(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val option = AMapLocationClientOption().apply {
            locationMode = AMapLocationMode.Hight_Accuracy//高精度模式
            isOnceLocation = true//设置是否单次定位
            isOnceLocationLatest = true//设置是否获取最近一次高精度定位结果
        }
        locationClient.setLocationOption(option)
        // Fixes with a nonzero errorCode are dropped, so locationLive keeps its previous value.
        locationClient.setLocationListener { location ->
            if (location.errorCode != 0) return@setLocationListener
            // 高德返回GCJ02坐标, 转为WGS84
            MyLatLng(location.latitude, location.longitude).convert(CoordinateSystemType.GCJ02, CoordinateSystemType.WGS84).let {
                // The SDK object is overwritten in place, so subscribers see WGS84 coordinates
                // alongside the fix's other fields.
                location.latitude = it.latitude
                location.longitude = it.longitude
                locationLive.value = location
            }
        }
    }

    fun setLocationOption(option: AMapLocationClientOption) {
        locationClient.setLocationOption(option)
    }

    // 启动定位
    @Permissions(value = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    fun start() {
        // A running session is stopped first, so every start requests a fresh one-shot fix.
        if (locationClient.isStarted) {
            // 停止上次定位
            locationClient.stopLocation()
        }
        locationClient.startLocation()
    }

    fun stop() {
        locationClient.stopLocation()
    }

    companion object {
        @Volatile
        private var INSTANCE: GaodeLocationUtils? = null

        @JvmStatic
        fun instant(context: Context) = INSTANCE ?: synchronized(this) {
            INSTANCE ?: GaodeLocationUtils(context.applicationContext).also {
                INSTANCE = it
            }
        }

        // 销毁
        @JvmStatic
        fun destroy() {
            // Clearing INSTANCE after onDestroy means a later instant call creates a new client
            // rather than reusing a destroyed one.
            INSTANCE?.locationClient?.onDestroy()
            INSTANCE = null
        }
    }
}
