/*
 * Carries vehicle form values such as loads, masses, dimension and remarks as nullable strings,
 * each bound by a JSONField name to a snake_case JSON key.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every parameter has a default, so a parsed object missing a key keeps an empty string there.
 */
data class VehicleBackForm(
    @JSONField(name = "approved_load")
    var approvedLoad: String?= "",
    @JSONField(name = "approved_passengers")
    var approvedPassengers: String?= "",
    @JSONField(name = "code_number")
    var codeNumber: String?="",
    @JSONField(name = "dimension")
    var dimension: String?="",
    @JSONField(name = "file_no")
    var fileNo: String?="",
    @JSONField(name = "gross_mass")
    var grossMass: String?="",
    @JSONField(name = "inspection_record")
    var inspectionRecord: String?="",
    @JSONField(name = "number")
    var number: String?="",
    @JSONField(name = "remarks")
    var remarks: String?="",
    @JSONField(name = "traction_mass")
    var tractionMass: String?="",
    @JSONField(name = "unladen_mass")
    var unladenMass: String?=""
)
