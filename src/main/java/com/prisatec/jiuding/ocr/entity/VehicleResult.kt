/*
 * Carries the fields of a vehicle record as plain strings, for fastjson to fill from JSON whose
 * snake_case keys are mapped to camelCase properties by @JSONField; unannotated fields such as vin
 * or model bind under their own name.
 */
package com.prisatec.jiuding.ocr.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Each property defaults to an empty string, so a key missing from the input reads as empty, yet
 * the type still admits null and callers should handle both.
 */
data class VehicleResult(
    val address: String? = "",
    @JSONField(name = "approved_load")
    val approvedLoad: String? = "",
    @JSONField(name = "approved_passengers") val approvedPassengers: String? = "",
    @JSONField(name = "code_number") val codeNumber: String? = "",
    val dimension: String? = "",
    @JSONField(name = "engine_no")val engineNo: String? = "",
    @JSONField(name = "file_no") val fileNo: String? = "",
    @JSONField(name = "gross_mass") val grossMass: String? = "",
    @JSONField(name = "inspection_record") val inspectionRecord: String? = "",
    @JSONField(name = "issue_date") val issueDate: String? = "",
    @JSONField(name = "issuing_authority") val issuingAuthority: String? = "",
    val model: String? = "",
    val name: String? = "",
    val number: String? = "",
    @JSONField(name = "register_date") val registerDate: String? = "",
    val remarks: String? = "",
    @JSONField(name = "traction_mass") val tractionMass: String? = "",
    @JSONField(name = "unladen_mass") val unladenMass: String? = "",
    @JSONField(name = "use_character") val useCharacter: String? = "",
    @JSONField(name = "vehicle_type") val vehicleType: String? = "",
    val vin: String? = ""
)
