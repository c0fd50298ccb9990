/*
 * Holds one waybill's loading and unloading details as mutable nullable fields, so callers can
 * fill them in step by step.
 */
package com.prisatec.jiuding.data

/**
 * Every field defaults to null, so an empty instance is valid; weights, times and coordinates are
 * kept as strings.
 */
data class LoadingPoundsParams(
    var waybillId: String? = null,
    var bankId: String? = null,
    var uploadImg: String? = null,
    var uploadDistrictsEncoding: String? = null,
    var uploadWeight: String? = null,
    var uploadTime: String? = null,
    var iousApplyStatus: String? = null,
    var uploadLongitude: String? = null,
    var uploadLatitude: String? = null,
    var uploadAddr: String? = null,
    var unloadDistrictsEncoding: String? = null,
    var picList: MutableList<String>? = null,
    var unloadImg: String? = null,
    var unloadWeight: String? = null,
    var unloadLongitude: String? = null,
    var unloadLatitude: String? = null,
    var unloadTime: String? = null,
    var unloadAddr: String? = null
)
