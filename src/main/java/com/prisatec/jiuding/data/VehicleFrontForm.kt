/*
 * Carries the front-side fields of a vehicle record as nullable strings, with fastjson mapping
 * each snake_case JSON key, such as engine_no, onto its camelCase property.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every property is a nullable var that defaults to an empty string, so readers must handle null
 * as well as empty.
 */
data class VehicleFrontForm(
    @JSONField(name = "address")
    var address: String? = "",
    @JSONField(name = "engine_no")
    var engineNo: String? = "",
    @JSONField(name = "issue_date")
    var issueDate: String? = "",
    @JSONField(name = "issuing_authority")
    var issuingAuthority: String? = "",
    @JSONField(name = "model")
    var model: String? = "",
    @JSONField(name = "name")
    var name: String? = "",
    @JSONField(name = "number")
    var number: String? = "",
    @JSONField(name = "register_date")
    var registerDate: String? = "",
    @JSONField(name = "use_character")
    var useCharacter: String? = "",
    @JSONField(name = "vehicle_type")
    var vehicleType: String? = "",
    @JSONField(name = "vin")
    var vin: String? = ""
)
