/*
 * Converts longitude/latitude pairs between WGS84, GCJ02 and BD09. WGS84↔GCJ02 adds or subtracts
 * an offset from delta. delta builds that offset from two polynomial-plus-sine series, then turns
 * it into degrees using the ellipsoid's meridian and prime-vertical radii at the point's latitude.
 * GCJ02↔BD09 works in polar form: it nudges the radius and angle, then applies a fixed shift.
 * WGS84↔BD09 goes through GCJ02. Points outside the outOfChina box pass through the GCJ02 steps
 * unchanged, but the BD09 steps apply to every point.
 */
package com.prisatec.jiuding.other.location

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标系转换：WGS84（GPS）、GCJ02（火星坐标，高德/腾讯）、BD09（百度）
 * 入参 (经度, 纬度)，返回 [经度, 纬度]；中国境外不做偏移
 */
object CoordinateTransform {

    private const val X_PI = PI * 3000.0 / 180.0

    /** 克拉索夫斯基椭球长半轴 */
    private const val A = 6378245.0

    /** 椭球偏心率平方 */
    private const val EE = 0.00669342162296594323

    fun transformWGS84ToGCJ02(lng: Double, lat: Double): DoubleArray {
        if (outOfChina(lng, lat)) return doubleArrayOf(lng, lat)
        val d = delta(lng, lat)
        return doubleArrayOf(lng + d[0], lat + d[1])
    }

    /** 近似逆变换：用 GCJ02 点的偏移量回减 */
    fun transformGCJ02ToWGS84(lng: Double, lat: Double): DoubleArray {
        // The offset is computed at the GCJ02 point instead of the unknown WGS84 point, so the
        // result is off by however much the offset changes over that short distance.
        if (outOfChina(lng, lat)) return doubleArrayOf(lng, lat)
        val d = delta(lng, lat)
        return doubleArrayOf(lng - d[0], lat - d[1])
    }

    fun transformGCJ02ToBD09(lng: Double, lat: Double): DoubleArray {
        // The radius gets a term that depends on latitude and the angle gets a term that depends
        // on longitude; the shift is added after converting back to x/y.
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
        return doubleArrayOf(z * cos(theta) + 0.0065, z * sin(theta) + 0.006)
    }

    fun transformBD09ToGCJ02(lng: Double, lat: Double): DoubleArray {
        // The fixed shift is removed first, and the nudges are reversed using the shifted values,
        // so a GCJ02→BD09→GCJ02 round trip is close but not exact.
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return doubleArrayOf(z * cos(theta), z * sin(theta))
    }

    fun transformWGS84ToBD09(lng: Double, lat: Double): DoubleArray {
        // Only the first step checks outOfChina; the BD09 step runs for every point.
        val gcj = transformWGS84ToGCJ02(lng, lat)
        return transformGCJ02ToBD09(gcj[0], gcj[1])
    }

    fun transformBD09ToWGS84(lng: Double, lat: Double): DoubleArray {
        val gcj = transformBD09ToGCJ02(lng, lat)
        return transformGCJ02ToWGS84(gcj[0], gcj[1])
    }

    /** WGS84 到 GCJ02 的偏移量 [经度差, 纬度差] */
    private fun delta(lng: Double, lat: Double): DoubleArray {
        // Both series take coordinates relative to (105, 35). For example, (116.4, 39.9) enters as
        // x = 11.4, y = 4.9.
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        // magic = 1 − EE·sin²(lat). It is 1 at the equator and decreases toward the poles.
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // The latitude offset is divided by the meridian radius a(1−EE)/magic^1.5 and the
        // longitude offset by the parallel radius (a/√magic)·cos(lat), then converted from radians
        // to degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI)
        dLng = (dLng * 180.0) / (A / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(dLng, dLat)
    }

    private fun transformLat(x: Double, y: Double): Double {
        // sqrt(abs(x)) keeps the term defined west of 105°, where x is negative.
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }

    /**
     * This is a plain rectangle test. For example, (139.7, 35.7) is outside because its longitude
     * exceeds 137.8347, so it is returned unchanged.
     */
    private fun outOfChina(lng: Double, lat: Double): Boolean =
        lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}
