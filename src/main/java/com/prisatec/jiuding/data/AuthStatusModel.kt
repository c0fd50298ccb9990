package com.prisatec.jiuding.data

// 认证状态数据模型
data class AuthStatusModel(
    val certificationStatus: String? = "",
    val driverLicenseOptions: String? = "",
    val driverLicenseStatus: String? = "",
    val idCardOptions: String? = "",
    val idCardStatus: String? = "",
    val vehicleOptions: String? = "",
    val vehicleStatus: String? = ""
)
