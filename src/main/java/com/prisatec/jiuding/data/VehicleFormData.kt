/*
 * Carries one vehicle's form values as a single mutable object that fastjson maps to and from
 * JSON. Every field is optional and can be set on its own as the form is filled in. Each annotated
 * property is written under the JSON key its @JSONField names, while the three cargo-area fields
 * fall back to their property names. No field is checked or converted here, so masses, dates and
 * dimensions travel as text.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Defaults come in three kinds. The cargo-area fields start null, which fastjson leaves out of its
 * output unless configured otherwise. Most other strings start empty and are still written.
 * businessState, certificationStatus and technologicalProcess start as "0". As a data class with
 * var properties, its equals, hashCode and copy cover every constructor field, so changing a field
 * after using the object as a map or set key changes its hash.
 */
data class VehicleFormData(
    var cargoAreaLength: Float? = null, // 货厢长度
    var cargoAreaType: String? = null,
    var cargoAreaTypeCode: String? = null,
    @JSONField(name = "approvedLoad") var approvedLoad: String? = "",
    @JSONField(name = "businessState") var businessState: String? = "0",
    @JSONField(name = "carNumber") var carNumber: String? = "",
    @JSONField(name = "certificationStatus") var certificationStatus: String? = "0", // 认证状态
    @JSONField(name = "energyType") var energyType: String? = "", // 能源种类
    @JSONField(name = "energyTypeCode") var energyTypeCode: String? = "",
    @JSONField(name = "engineNumber") var engineNumber: String? = "", // 发动机号码
    @JSONField(name = "fileNumber") var fileNumber: String? = "", // 档案编号
    @JSONField(name = "grossMass") var grossMass: String? = "", // 总质量
    @JSONField(name = "inspectionRecord") var inspectionRecord: String? = "", // 年检记录
    @JSONField(name = "insuranceCertificateImg") var insuranceCertificateImg: String? = "", // 保险照片
    @JSONField(name = "insuranceCertificateNumber") var insuranceCertificateNumber: String? = "", // 保险单号
    @JSONField(name = "insuranceCompany") var insuranceCompany: String? = "",
    @JSONField(name = "insuranceCompanyCode") var insuranceCompanyCode: String? = "", // 保险公司
    @JSONField(name = "issueDate") var issueDate: String? = "", // 发证日期
    @JSONField(name = "licenseFrontImg") var licenseFrontImg: String? = "", // 行驶证正面照
    @JSONField(name = "licenseReverseImg") var licenseReverseImg: String? = "", // 行驶证副页照
    @JSONField(name = "licenseValidityEnd") var licenseValidityEnd: String? = "", // 行驶证有效期止
    @JSONField(name = "licenseValidityStart") var licenseValidityStart: String? = "",
    @JSONField(name = "overallDimension") var overallDimension: String? = "", // 外廓尺寸
    @JSONField(name = "plateColor") var plateColor: String? = "",
    @JSONField(name = "plateColorCode") var plateColorCode: String? = "", // 车牌颜色
    @JSONField(name = "registerDate") var registerDate: String? = "", // 初次登记日期
    @JSONField(name = "technologicalProcess") var technologicalProcess: String? = "0",
    @JSONField(name = "tractionMass") var tractionMass: String? = "", // 准牵引总质量
    @JSONField(name = "transportCertificateImg") var transportCertificateImg: String? = "",
    @JSONField(name = "transportCertificateNo") var transportCertificateNo: String? = "", // 道路运输证号
    @JSONField(name = "unladenMass") var unladenMass: String? = "", // 整备质量
    @JSONField(name = "useCharacter") var useCharacter: String? = "", // 使用性质
    @JSONField(name = "userId") var userId: String? = "",
    @JSONField(name = "vehicleModel") var vehicleModel: String? = "", // 车辆型号
    @JSONField(name = "vehicleOwner") var vehicleOwner: String? = "", // 机动车所有人(业户)
    @JSONField(name = "vehicleType") var vehicleType: String? = "", // 车辆类型
    @JSONField(name = "vehicleTypeCode") var vehicleTypeCode: String? = "",
    @JSONField(name = "vin") var vin: String? = "", // 车辆识别代码
)
