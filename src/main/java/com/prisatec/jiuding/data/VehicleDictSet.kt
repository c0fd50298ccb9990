/*
 * Groups seven DicInfo lists by vehicle attribute, and each defaults to empty, so omitted
 * categories hold no entries.
 */
package com.prisatec.jiuding.data

data class VehicleDictSet(
    val emissionStandards: List<DicInfo> = emptyList(),
    val fuelType: List<DicInfo> = emptyList(),
    val insuranceCompany: List<DicInfo> = emptyList(),
    val plateColor: List<DicInfo> = emptyList(),
    val trailerLength: List<DicInfo> = emptyList(),
    val trailerType: List<DicInfo> = emptyList(),
    val vehicleType: List<DicInfo> = emptyList()
)
