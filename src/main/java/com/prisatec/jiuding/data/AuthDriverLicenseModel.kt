/*
 * Driver-license details and the two image references; each field is nullable and defaults to an
 * empty string.
 */
package com.prisatec.jiuding.data

data class AuthDriverLicenseModel(
    val backImg: String? = "",
    val frontImg: String? = "",
    val issueDate: String? = "",
    val issuingAuthority: String? = "",
    val licenseClass: String? = "",
    val licenseNumber: String? = "",
    val validFrom: String? = "",
    val validTo: String? = ""
)
