/*
 * Holds validity flags for birth, date, number and sex, parsed by fastjson from snake_case keys.
 */
package com.prisatec.jiuding.ocr.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Absent keys leave a flag false, though the nullable type still permits null.
 */
data class VerificationResult(
    @JSONField(name = "valid_birth") val validBirth: Boolean? = false,
    @JSONField(name = "valid_date") val validDate: Boolean? = false,
    @JSONField(name = "valid_number") val validNumber: Boolean? = false,
    @JSONField(name = "valid_sex") val validSex: Boolean? = false
)
