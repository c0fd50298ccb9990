/*
 * Names the three coordinate systems that convert translates between.
 */
package com.prisatec.jiuding.other.location

enum class CoordinateSystemType {
    WGS84,
    GCJ02,
    BD09
}
