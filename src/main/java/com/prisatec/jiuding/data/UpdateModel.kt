/*
 * Holds one update record read from JSON by fastjson, where each property is tied to a JSON key
 * through its JSONField name. All values stay strings, status and flag values included, so callers
 * must compare or parse them as text.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every parameter defaults to an empty string, so the JVM also gets a no-argument constructor, and
 * a key missing from the JSON leaves that empty string in place. The JSON key isForceUpdate fills
 * the property forceUpdate.
 */
data class UpdateModel(
        @JSONField(name = "createDept")var createDept: String? = "",
        @JSONField(name = "createTime") var createTime: String? = "",
        @JSONField(name = "createUser") var createUser: String? = "",
        @JSONField(name = "downloadLink") var downloadLink: String? = "",
        @JSONField(name = "id") var id: String? = "",
        @JSONField(name = "StringExp1") var StringExp1: String? = "",
        @JSONField(name = "StringExp2") var StringExp2: String? = "",
        @JSONField(name = "StringExp3") var StringExp3: String? = "",
        @JSONField(name = "isDeleted") var isDeleted: String? = "",
        @JSONField(name = "releaseNotes") var releaseNotes: String? = "",
        @JSONField(name = "releaseNumber") var releaseNumber: String? = "",
        @JSONField(name = "remarks") var remarks: String? = "",
        @JSONField(name = "sequenceNumber") var sequenceNumber: String? = "",
        @JSONField(name = "status") var status: String? = "",
        @JSONField(name = "strExp1") var strExp1: String? = "",
        @JSONField(name = "strExp2") var strExp2: String? = "",
        @JSONField(name = "strExp3") var strExp3: String? = "",
        @JSONField(name = "updateTime") var updateTime: String? = "",
        @JSONField(name = "updateUser") var updateUser: String? = "",
        @JSONField(name = "isForceUpdate") var forceUpdate: String? = "") //是否强制更新
