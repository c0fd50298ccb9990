// Stand-in for the app's backend (not available): certification (ID card, driving licence, vehicle) and the driver's vehicles.
package stubs.server

import com.alibaba.fastjson.JSONObject

/** 旧接口（VehicleAddActivity.VehicleInfo）与 v2 接口（AuthVehicleModel）同一辆车的字段对照 */
private val VEHICLE_ALIASES = listOf(
    "carNumber" to "number", "cargoAreaLength" to "trailerLength", "cargoAreaType" to "trailerType",
    "cargoAreaTypeCode" to "trailerTypeKey", "energyType" to "fuelType", "energyTypeCode" to "fuelTypeKey",
    "plateColor" to "licencePlateColor", "plateColorCode" to "licencePlateColorKey", "licenseFrontImg" to "frontImg",
    "licenseReverseImg" to "backImg", "transportCertificateImg" to "roadTransportLicenseImg",
    "transportCertificateNo" to "roadTransportLicenseNumber", "engineNumber" to "engineNo", "vehicleModel" to "model",
    "vehicleOwner" to "name", "vehicleOwnerAddress" to "address", "usingNature" to "useCharacter",
    "vehicleOutline" to "dimension", "fileNumber" to "fileNo", "registerDateString" to "registerDate",
    "issueDateString" to "issueDate", "tractionQuality" to "tractionMass")

internal fun Router.vehicleRoutes() {
    on("mtl-tms/api/vehicle/add") { saveVehicle(null) }
    on("mtl-tms/api/vehicle") { saveVehicle(need("id")) }
    on("mtl-tms/v2/vehicleApp/verify") { saveVehicle(s("id")); Msg("提交成功") }
    on("mtl-tms/api/vehicle/remove/{}") {
        val v = vehicle(seg(4))
        if (activeWaybill()?.getString("vehicleId") == v.getString("id")) fail(400, "该车辆有未完成的运单，不能删除")
        a.list("vehicles").remove(v)
        if (v.getString("businessState") == "1") a.list("vehicles").firstOrNull()?.let { setDefault(it) }
        Msg("删除成功")
    }
    on("mtl-tms/api/vehicle/{}") { vehicle(seg(3)) }
    on("mtl-tms/api/vehicle/{}/{}") {
        if (seg(4) == "1") setDefault(vehicle(seg(3))) else vehicle(seg(3))["businessState"] = "0"
        Msg("切换成功")
    }
    on("mtl-tms/v2/vehicleApp/list") { a.list("vehicles") }
    on("mtl-tms/v2/vehicleApp/detail") { vehicle(s("id")) }
    on("mtl-tms/v2/vehicleApp/setDefault") { setDefault(vehicle(s("id"))); Msg("设置成功") }
    on("mtl-tms/v2/vehicleApp/getDefault") {
        val v = defaultVehicle() ?: fail(400, "请先添加车辆")
        // 行驶证识别结果的样子（VehicleResult，部分字段是下划线名）
        obj("number" to v["number"], "vin" to v["vin"], "model" to v["model"], "name" to v["name"], "address" to v["address"],
            "dimension" to v["dimension"], "approvedLoad" to v["approvedLoad"], "remarks" to v["remarks"],
            "engine_no" to v["engineNo"], "issue_date" to v["issueDate"], "register_date" to v["registerDate"],
            "use_character" to v["useCharacter"], "vehicle_type" to v["vehicleType"], "gross_mass" to v["grossMass"],
            "unladen_mass" to v["unladenMass"], "traction_mass" to v["tractionMass"], "file_no" to v["fileNo"],
            "inspection_record" to v["inspectionRecord"], "issuing_authority" to v["issuingAuthority"])
    }
    on("mtl-tms/fleetOwnerApi/vehiclePage") {
        if (a.isFleetOwner != "1") fail(400, "您还不是车队长")
        page(a.list("vehicles").map { JSONObject(true).fluentPutAll(it).fluentPut("driverName", a.realName).fluentPut("driverPhone", a.phone) })
    }

    on("mtl-tms/v2/driverApp/verifyIdCard") {
        val card = JSONObject(true).fluentPutAll(p)
        val ok = !card.getString("frontImg").isNullOrEmpty() && !card.getString("backImg").isNullOrEmpty()
        val idOk = Regex("\\d{17}[\\dXx]").matches(card.getString("number") ?: "")
        cert("idCard", card, if (!ok) "请上传身份证正反面" else if (!idOk) "身份证号格式不正确" else null)
        if (ok && idOk) a.realName = card.getString("name") ?: ""
        Msg("提交成功")
    }
    on("mtl-tms/v2/driverApp/verifyDriverLicense") {
        val lic = JSONObject(true).fluentPutAll(p)
        cert("driverLicense", lic, if (lic.getString("frontImg").isNullOrEmpty()) "请上传驾驶证照片" else null)
        Msg("提交成功")
    }
    on("mtl-tms/v2/driverApp/myCertification") {
        val st = certStatus()
        obj("idCard" to a.info["idCard"], "driverLicense" to a.info["driverLicense"], "vehicle" to defaultVehicle(),
            "status" to st)
    }
    on("mtl-tms/businessCardApi/show") {
        val id = a.info.getJSONObject("idCard") ?: JSONObject()
        val lic = a.info.getJSONObject("driverLicense") ?: JSONObject()
        val v = defaultVehicle() ?: JSONObject()
        obj("name" to a.realName, "phone" to a.phone, "carNumber" to v["number"], "cargoAreaLength" to v["trailerLength"],
            "vehicleType" to v["vehicleType"], "idFrontImg" to id["frontImg"], "idReverseImg" to id["backImg"],
            "driverFrontImg" to lic["frontImg"], "driverReverseImg" to lic["backImg"], "licenseFrontImg" to v["frontImg"],
            "licenseReverseImg" to v["backImg"], "transportCertificateImg" to v["roadTransportLicenseImg"],
            "insuranceCertificateImg" to v["insuranceCertificateImg"], "qualificationCertificateImg" to null)
    }
}

/** 新增或修改一辆车（两套字段名都存），证照齐全即审核通过 */
private fun Req.saveVehicle(id: String?): JSONObject {
    val v = if (id == null) JSONObject(true) else vehicle(id)
    v.putAll(p.filterKeys { it !in listOf("id", "businessState", "certificationStatus", "userId", "reason") }.filterValues { it != null })
    for ((old, new) in VEHICLE_ALIASES) {
        if (p.containsKey(old)) v[new] = p[old] else if (p.containsKey(new)) v[old] = p[new]
    }
    // 排放标准的名称随键一起存（编辑时 App 读回名称）
    p.getString("emissionStandardsKey")?.let { v["emissionStandards"] = state.seedObj("dicts").getJSONObject("carEmissionStandards")?.get(it) }
    val number = v.getString("number")?.trim()?.uppercase()
    if (number.isNullOrEmpty()) fail(400, "请填写车牌号")
    if (a.list("vehicles").any { it !== v && it.getString("number") == number }) fail(400, "车辆 $number 已添加")
    v["number"] = number; v["carNumber"] = number
    val complete = !v.getString("frontImg").isNullOrEmpty() && !v.getString("backImg").isNullOrEmpty()
    v["certificationStatus"] = if (complete) "1" else "0"
    v["reason"] = if (complete) "" else "行驶证照片不全"
    if (id == null) {
        v["id"] = state.nextId()
        v["createTime"] = now()
        v["userId"] = a.userId
        v["businessState"] = "0"
        a.list("vehicles") += v
        if (defaultVehicle() == null) setDefault(v)
    }
    return v
}

private fun Req.vehicle(id: String?): JSONObject = a.find("vehicles", id) ?: fail(400, "车辆不存在")

private fun Req.setDefault(v: JSONObject) {
    a.list("vehicles").forEach { it["businessState"] = if (it === v) "1" else "0" }
}

internal fun Req.defaultVehicle(): JSONObject? = a.list("vehicles").firstOrNull { it.getString("businessState") == "1" }

/** 存一份证件并给出审核结果（"1" 通过，"0" 未通过并带意见） */
private fun Req.cert(kind: String, data: JSONObject, problem: String?) {
    a.info[kind] = data
    a.info["${kind}Status"] = if (problem == null) "1" else "0"
    a.info["${kind}Options"] = problem ?: ""
}

/** 认证状态："-2" 未认证，"0" 未通过，"1" 通过；三项都通过才算认证完成 */
internal fun Req.certStatus(): JSONObject {
    val id = a.info.getString("idCardStatus") ?: "-2"
    val lic = a.info.getString("driverLicenseStatus") ?: "-2"
    val veh = defaultVehicle()?.getString("certificationStatus") ?: "-2"
    val all = listOf(id, lic, veh)
    return obj("certificationStatus" to when {
        all.all { it == "1" } -> "1"
        all.any { it == "0" } -> "0"
        all.all { it == "-2" } -> "-2"
        else -> "-1"
    }, "idCardStatus" to id, "idCardOptions" to a.info.getString("idCardOptions"),
        "driverLicenseStatus" to lic, "driverLicenseOptions" to a.info.getString("driverLicenseOptions"),
        "vehicleStatus" to veh, "vehicleOptions" to defaultVehicle()?.getString("reason"))
}
