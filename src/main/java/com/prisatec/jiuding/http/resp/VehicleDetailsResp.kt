/*
 * Carries a flat set of text fields describing a vehicle, with no behaviour beyond what a Kotlin
 * data class generates.
 */
package com.prisatec.jiuding.http.resp

/**
 * Every property is a nullable String defaulting to an empty string, so a no-argument instance is
 * valid and an absent value may be either null or empty. Masses, dimensions and dates stay as
 * text, leaving any parsing to callers. Generated equals and copy() cover all 35 fields.
 */
data class VehicleDetailsResp(
    val id: String? = "",
    val address: String? = "",
    val approvedLoad: String? = "",
    val backImg: String? = "",
    val dimension: String? = "",
    val engineNo: String? = "",
    val fileNo: String? = "",
    val frontImg: String? = "",
    val fuelType: String? = "",
    val fuelTypeKey: String? = "",
    val grossMass: String? = "",
    val inspectionRecord: String? = "",
    val insuranceCertificateImg: String? = "",
    val insuranceCertificateNumber: String? = "",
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
    val vin: String? = ""
)
