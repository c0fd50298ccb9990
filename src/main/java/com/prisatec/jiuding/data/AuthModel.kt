/*
 * Groups the ID card, driver license, vehicle and status parts, each defaulting to a new empty
 * instance.
 */
package com.prisatec.jiuding.data

data class AuthModel(
    val idCard: AuthIdCardModel? = AuthIdCardModel(),
    val driverLicense: AuthDriverLicenseModel? = AuthDriverLicenseModel(),
    val vehicle: AuthVehicleModel? = AuthVehicleModel(),
    val status: AuthStatusModel? = AuthStatusModel()
)
