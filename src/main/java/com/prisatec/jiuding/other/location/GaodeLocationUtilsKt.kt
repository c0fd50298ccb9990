/*
 * Extension helpers for MyLatLng. convert picks the CoordinateTransform routine for the source and
 * target systems and rebuilds a MyLatLng from its result. distanceTo gives the great-circle
 * distance in metres using the haversine formula on a sphere of equatorial radius. keep2Digits
 * formats a number for display. The last two helpers map fields to and from AMap's DPoint.
 */
@file:JvmName("GaodeLocationUtilsKt")

package com.prisatec.jiuding.other.location

import com.amap.api.location.DPoint
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * When from equals to, the inner else returns the receiver itself; otherwise a new MyLatLng is
 * returned.
 */
fun MyLatLng.convert(from: CoordinateSystemType, to: CoordinateSystemType) = when (from) {
    CoordinateSystemType.WGS84 -> {
        when (to) {
            CoordinateSystemType.GCJ02 -> {
                // Routines take longitude first, and the code reads index 0 as longitude and index
                // 1 as latitude, hence the swap.
                val arr = CoordinateTransform.transformWGS84ToGCJ02(longitude, latitude)
                MyLatLng(arr[1], arr[0])
            }

            CoordinateSystemType.BD09 -> {
                val arr = CoordinateTransform.transformWGS84ToBD09(longitude, latitude)
                MyLatLng(arr[1], arr[0])
            }

            else -> this
        }
    }

    CoordinateSystemType.GCJ02 -> {
        when (to) {
            CoordinateSystemType.WGS84 -> {
                val arr = CoordinateTransform.transformGCJ02ToWGS84(longitude, latitude)
                MyLatLng(arr[1], arr[0])
            }

            CoordinateSystemType.BD09 -> {
                val arr = CoordinateTransform.transformGCJ02ToBD09(longitude, latitude)
                MyLatLng(arr[1], arr[0])
            }

            else -> this
        }
    }

    CoordinateSystemType.BD09 -> {
        when (to) {
            CoordinateSystemType.WGS84 -> {
                val arr = CoordinateTransform.transformBD09ToWGS84(longitude, latitude)
                MyLatLng(arr[1], arr[0])
            }

            CoordinateSystemType.GCJ02 -> {
                val arr = CoordinateTransform.transformBD09ToGCJ02(longitude, latitude)
                MyLatLng(arr[1], arr[0])
            }

            else -> this
        }
    }
}


/**
 *  WGS84系
 *  地球赤道半径
 */
private const val R = 6378137.0

/**
 * 计算两点之间的距离
 */
fun MyLatLng.distanceTo(other: MyLatLng): Double {
    // a and b are latitudes in radians and c is the longitude difference. Two equator points one
    // degree apart give p = 0 and q ≈ 0.0087265, so the result is about 2·R·0.0087266 ≈ 111319 m.
    val a: Double = latitude * Math.PI / 180.0
    val b: Double = other.latitude * Math.PI / 180.0
    val c: Double = (longitude - other.longitude) * Math.PI / 180.0
    val p = sin((a - b) / 2)
    val q = sin(c / 2)
    return 2 * R * asin(sqrt(p * p + cos(a) * cos(b) * q * q))
}

/**
 * 将距离保留两位小数
 */
fun Double.keep2Digits(): String {
    // "0.##" keeps at most two decimals and drops trailing zeros: 3.14159 gives "3.14", 2.0 gives
    // "2". The separator follows the default locale.
    val df = DecimalFormat("0.##")
    df.roundingMode = RoundingMode.HALF_UP
    return df.format(this)
}


fun MyLatLng.toDPoint(): DPoint {
    return DPoint(longitude, latitude)
}

fun DPoint.toMyLatLng(): MyLatLng {
    return MyLatLng(latitude, longitude)
}
