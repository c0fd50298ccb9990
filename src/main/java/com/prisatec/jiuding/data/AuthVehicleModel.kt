package com.prisatec.jiuding.data

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable

//车辆认证信息所需数据模型
data class AuthVehicleModel(
    val address: String? = "",
    val approvedLoad: String? = "",
    val backImg: String? = "",
    val businessState: String? = "",
    val certificationStatus: String? = "",
    val dimension: String? = "",
    val engineNo: String? = "",
    val frontImg: String? = "",
    val fuelType: String? = "",
    val fuelTypeKey: String? = "",
    val grossMass: String? = "",
    val id: String? = "",
    val inspectionRecord: String? = "",
    val insuranceCertificateImg: String? = "",
    val insuranceCompany: String? = "",
    val insuranceCompanyCode: String? = "",
    val issueDate: String? = "",
    val issuingAuthority: String? = "",
    val licencePlateColor: String? = "",
    val licencePlateColorKey: String? = "",
    val model: String? = "",
    val name: String? = "",
    val number: String? = "",
    val registerDate: String? = "",
    val remarks: String? = "",
    val roadTransportLicenseImg: String? = "",
    val roadTransportLicenseNumber: String? = "",
    val tractionMass: String? = "",
    val trailerLength: String? = "",
    val trailerType: String? = "",
    val trailerTypeKey: String? = "",
    val unladenMass: String? = "",
    val useCharacter: String? = "",
    val vehicleType: String? = "",
    val vin: String? = "",
    val reason: String? = "",
    val emissionStandards: String? = "",
    val emissionStandardsKey: String? = "",
    @DrawableRes var authResIcon: Int? = null,
    var authStatus: String? = "",
    var checked: Boolean = false
): BaseObservable(){

}
