/*
 * Holds a transport license recognition result. fastjson binds snake_case keys such as
 * license_number to camelCase properties.
 */
package com.prisatec.jiuding.ocr.entity

import com.alibaba.fastjson.annotation.JSONField

data class TransportationLicenseResult(
    val confidence: Confidence? = Confidence(),
    @JSONField(name = ("issue_date"))
    val issueDate: String? = "",
    @JSONField(name = ("issuing_authority"))
    val issuingAuthority: String? = "",
    @JSONField(name = ("license_number"))
    val licenseNumber: String? = "",
    @JSONField(name = ("maximum_capacity"))
    val maximumCapacity: String? = "",
    @JSONField(name = ("owner_name"))
    val ownerName: String? = "",
    @JSONField(name = ("vehicle_number"))
    val vehicleNumber: String? = "",
    @JSONField(name = ("vehicle_size"))
    val vehicleSize: String? = "",
    @JSONField(name = ("vehicle_type"))
    val vehicleType: String? = ""
) {
}
