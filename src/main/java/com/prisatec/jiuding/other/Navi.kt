/*
 * Starts driving directions in one of three map apps by building that app's URI, pinning the
 * intent to its package and starting it. checkMapAppsIsExist lets callers test for a package
 * first. open does not test, and startActivity on a package that is not installed throws
 * ActivityNotFoundException.
 */
package com.prisatec.jiuding.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * 调起第三方地图 App 导航到目的地（坐标为火星坐标 GCJ02）
 */
object Navi {

    private const val PACKAGE_BAIDU = "com.baidu.BaiduMap"
    private const val PACKAGE_GAODE = "com.autonavi.minimap"
    private const val PACKAGE_TENCENT = "com.tencent.map"

    /** 是否安装了该包名的应用 */
    fun checkMapAppsIsExist(context: Context, packageName: String): Boolean =
        try {
            // Flags 0 asks only for basic package info; NameNotFoundException is the not-installed
            // signal.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** 百度地图驾车导航 */
    fun openBaiduMap(context: Context, latitude: Double, longitude: Double, destination: String) {
        // Uri.encode keeps characters such as & or | in a place name from splitting the query. The
        // coordinates go in as Kotlin's default Double text.
        val uri = "baidumap://map/direction?destination=latlng:$latitude,$longitude|name:${Uri.encode(destination)}" +
            "&coord_type=gcj02&mode=driving&src=${context.packageName}"
        open(context, uri, PACKAGE_BAIDU)
    }

    /** 高德地图驾车路线 */
    fun openGaoDeMap(context: Context, latitude: Double, longitude: Double, destination: String) {
        // Uses the same encoding of the destination, and passes context.packageName as
        // sourceApplication.
        val uri = "amapuri://route/plan/?sourceApplication=${context.packageName}" +
            "&dlat=$latitude&dlon=$longitude&dname=${Uri.encode(destination)}&dev=0&t=0"
        open(context, uri, PACKAGE_GAODE)
    }

    /** 腾讯地图驾车路线 */
    fun openTencent(context: Context, latitude: Double, longitude: Double, destination: String) {
        // Here latitude and longitude travel together as one comma-separated tocoord pair.
        val uri = "qqmap://map/routeplan?type=drive&to=${Uri.encode(destination)}" +
            "&tocoord=$latitude,$longitude&referer=${context.packageName}"
        open(context, uri, PACKAGE_TENCENT)
    }

    private fun open(context: Context, uri: String, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        // Starting an activity from a non-Activity context such as the Application requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
