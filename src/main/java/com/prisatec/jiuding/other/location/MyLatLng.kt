/*
 * Mutable latitude and longitude pair in degrees, defaulting to 0, 0.
 */
package com.prisatec.jiuding.other.location

data class MyLatLng(var latitude: Double = 0.0, var longitude: Double = 0.0)
