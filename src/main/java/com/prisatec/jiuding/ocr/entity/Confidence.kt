/*
 * Holds OCR confidence scores, one per recognised field such as owner name, vehicle number and
 * maximum capacity. fastjson maps each snake_case JSON key onto its camelCase property.
 */
package com.prisatec.jiuding.ocr.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every property is nullable with a constructor default of 0.0, so any score left unset reads 0.0
 * instead of null.
 */
data class Confidence(
    @JSONField(name = "issue_date") val issueDate: Double? =0.0,
    @JSONField(name = "issuing_authority") val issuingAuthority: Double? =0.0,
    @JSONField(name = "license_number") val licenseNumber: Double? =0.0,
    @JSONField(name = "maximum_capacity") val maximumCapacity: Double? =0.0,
    @JSONField(name = "owner_name") val ownerName: Double? =0.0,
    @JSONField(name = "vehicle_number") val vehicleNumber: Double? =0.0,
    @JSONField(name = "vehicle_size") val vehicleSize: Double? =0.0,
    @JSONField(name = "vehicle_type") val vehicleType: Double? = 0.0
)
