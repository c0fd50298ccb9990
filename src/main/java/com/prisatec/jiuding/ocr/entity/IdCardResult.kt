/*
 * Holds the fields of an identity card recognition result. fastjson maps each snake_case JSON key
 * named in @JSONField onto its camelCase property, for example valid_from to validFrom.
 */
package com.prisatec.jiuding.ocr.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every argument has a default (empty string, false or a new VerificationResult), so the class
 * builds with no arguments. The String types stay nullable, so values can still be null.
 */
data class IdCardResult(
    @JSONField(name = ("address"))
    val address: String? = "",

    @JSONField(name = ("birth"))
    val birth: String? = "",

    @JSONField(name = ("detect_copy_result"))
    val detectCopyResult: Boolean = false,

    @JSONField(name = ("detect_reproduce_result"))
    val detectReproduceResult: Boolean = false,

    @JSONField(name = ("ethnicity"))
    val ethnicity: String? = "",

    @JSONField(name = ("issue"))
    val issue: String? = "",

    @JSONField(name = ("name"))
    val name: String? = "",

    @JSONField(name = ("number"))
    val number: String? = "",

    @JSONField(name = ("sex"))
    val sex: String? = "",

    @JSONField(name = ("valid_from"))
    val validFrom: String? = "",

    @JSONField(name = ("valid_to"))
    val validTo: String? = "",

    @JSONField(name = ("verification_result"))
    val verificationResult: VerificationResult? = VerificationResult()
) {
}
