/*
 * Holds driver's license fields parsed from JSON, with fastjson's JSONField annotations mapping
 * snake_case keys such as issue_date onto camelCase properties, and Back, Front and TextLocation
 * objects nested inside.
 */
package com.prisatec.jiuding.ocr.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every property is nullable and has a default, so the class can be constructed with no arguments.
 */
data class DriverLicenseResult(
    @JSONField(name = "accumulated_scores")
    val accumulatedScores: String? = "",
    val address: String? = "",
    val back: Back? = Back(),
    val birth: String? = "",
    @JSONField(name = "class")
    val classX: String? = "",
    @JSONField(name = "current_time")
    val currentTime: String? = "",
    @JSONField(name = "file_number")
    val fileNumber: String? = "",
    val front: Front? = Front(),
    @JSONField(name = "generation_date")
    val generationDate: String? = "",
    @JSONField(name = "issue_date")
    val issueDate: String? = "",
    @JSONField(name = "issuing_authority")
    val issuingAuthority: String? = "",
    val name: String? = "",
    val nationality: String? = "",
    val number: String? = "",
    val record: String? = "",
    val sex: String? = "",
    val status: List<Any>? = listOf(),
    @JSONField(name = "text_location")
    val textLocation: TextLocation? = TextLocation(),
    val type: String? = "",
    @JSONField(name = "valid_from")
    val validFrom: String? = "",
    @JSONField(name = "valid_to")
    val validTo: String? = ""
)
