/*
 * Holds one message record read from JSON with fastjson, each property bound to its JSON key
 * through @JSONField. Every field is a mutable var, and the class extends the data-binding
 * BaseObservable base class.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class MsgRecord(
    @JSONField(name = "content")
    var content: String?,
    @JSONField(name = "createDept")
    var createDept: Int?,
    @JSONField(name = "createTime")
    var createTime: String?,
    @JSONField(name = "createUser")
    var createUser: Int?,
    @JSONField(name = "id")
    var id: String?,
    @JSONField(name = "title")
    var title: String?,
    @JSONField(name = "isDeleted")
    var isDeleted: Int?,
    @JSONField(name = "isRead")
    var isRead: String?,
    @JSONField(name = "link")
    var link: String = "",
    @JSONField(name = "linkText")
    var linkText: String?,
    @JSONField(name = "msgType")
    var msgType: String?,
    @JSONField(name = "remark")
    var remark: String?,
    @JSONField(name = "status")
    var status: Int?,
    @JSONField(name = "tenantId")
    var tenantId: String?,
    @JSONField(name = "updateTime")
    var updateTime: String?,
    @JSONField(name = "updateUser")
    var updateUser: String?,
    @JSONField(name = "userAccount")
    var userAccount: String?,
    @JSONField(name = "userId")
    var userId: String?,
    @JSONField(name = "userRole")
    var userRole: Int?,
    @JSONField(name = "userRoleName")
    var userRoleName: String?
) : BaseObservable()
