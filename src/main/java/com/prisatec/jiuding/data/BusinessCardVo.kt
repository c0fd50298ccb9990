/*
 * Holds a driver's card details as nullable strings that fastjson reads and writes under the
 * JSONField keys. Each key matches its property name, so renaming a property in Kotlin keeps its
 * JSON key. Every field defaults to an empty string, so a default-constructed instance has no
 * nulls until null is assigned or parsed in, and the fields are var so each can be set after
 * construction.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Keep stops code shrinking from removing or renaming members that fastjson reaches only through
 * reflection.
 */
@Keep
data class BusinessCardVo(@JSONField(name = "carNumber") var carNumber: String? = "",  // 车牌号
                          @JSONField(name = "cargoAreaLength") var cargoAreaLength: String? = "",  // 车厢长度
                          @JSONField(name = "driverFrontImg") var driverFrontImg: String? = "",  // 驾驶证正面
                          @JSONField(name = "driverReverseImg") var driverReverseImg: String? = "",  // 驾驶证反面
                          @JSONField(name = "idFrontImg") var idFrontImg: String? = "",  // 身份证正面
                          @JSONField(name = "idReverseImg") var idReverseImg: String? = "",  // 身份证反面
                          @JSONField(name = "licenseFrontImg") var licenseFrontImg: String? = "",  // 行驶证正面
                          @JSONField(name = "licenseReverseImg") var licenseReverseImg: String? = "",  // 行驶证反面
                          @JSONField(name = "name") var name: String? = "",  // 姓名
                          @JSONField(name = "phone") var phone: String? = "",  // 手机号
                          @JSONField(name = "qualificationCertificateImg") var qualificationCertificateImg: String? = "",  // 资格证
                          @JSONField(name = "transportCertificateImg") var transportCertificateImg: String? = "",  // 道路运输证
                          @JSONField(name = "insuranceCertificateImg") var insuranceCertificateImg: String? = "",
                          @JSONField(name = "vehicleType") var vehicleType: String? = "")
