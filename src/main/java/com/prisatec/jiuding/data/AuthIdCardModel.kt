/*
 * ID-card holder details and image references; each field is nullable and defaults to an empty
 * string.
 */
package com.prisatec.jiuding.data

data class AuthIdCardModel(
    val address: String? = "",
    val backImg: String? = "",
    val ethnicity: String? = "",
    val frontImg: String? = "",
    val name: String? = "",
    val number: String? = "",
    val validFrom: String? = "",
    val validTo: String? = ""
)
