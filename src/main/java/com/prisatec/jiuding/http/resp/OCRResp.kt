/*
 * Carries a fastjson-mapped response made of twelve nullable string properties, each defaulting to
 * an empty string. A key absent from the JSON therefore leaves that property empty rather than
 * null.
 */
package com.prisatec.jiuding.http.resp

import com.alibaba.fastjson.annotation.JSONField

data class OCRResp(
    @JSONField(name = "driverLicenseSuffix")
    var driverLicenseSuffix: String? = "",
    @JSONField(name = "iamName")
    var iamName: String? = "",
    @JSONField(name = "iamPassword")
    var iamPassword: String? = "",
    @JSONField(name = "idCardSuffix")
    var idCardSuffix: String? = "",
    @JSONField(name = "prefixUrl")
    var prefixUrl: String? = "",
    @JSONField(name = "projectId")
    var projectId: String? = "",
    @JSONField(name = "roadTransportCertificateSuffix")
    var roadTransportCertificateSuffix: String? = "",
    @JSONField(name = "tokenKey")
    var tokenKey: String? = "",
    @JSONField(name = "vehicleLicenseSuffix")
    var vehicleLicenseSuffix: String? = "",
    @JSONField(name = "accessKeyId")
    var accessKeyId: String? = "",
    @JSONField(name = "secretAccessKey")
    var secretAccessKey: String? = "",
    @JSONField(name = "userName")
    var userName: String? = ""
)
