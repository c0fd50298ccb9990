package com.prisatec.jiuding.http.resp

import com.alibaba.fastjson.annotation.JSONField

/**
 *
以下的属性就是扫码之后返回的结果
 */
data class ScanQrResp(
    @JSONField(name = "createDept") var createDept: Int? = 0,
    @JSONField(name = "createTime") var createTime: String? = "",
    @JSONField(name = "createUser") var createUser: Int? = 0,
    @JSONField(name = "id") var id: String? = "",
    @JSONField(name = "isDeleted") var isDeleted: Int? = 0,
    @JSONField(name = "jumpType") var jumpType: Int? = 0,
    @JSONField(name = "qrCode") var qrCode: String? = "",
    @JSONField(name = "requestParams") var requestParams: String? = "",
    @JSONField(name = "requestType") var requestType: String? = "",
    @JSONField(name = "requestUrl") var requestUrl: String? = "",
    @JSONField(name = "status") var status: Int? = 0,
    @JSONField(name = "updateTime") var updateTime: String? = "",
    @JSONField(name = "updateUser") var updateUser: Int? = 0
)
