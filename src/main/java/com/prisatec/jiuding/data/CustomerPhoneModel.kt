/*
 * A dictionary-style entry with a code, key, value, id and parent id, read from JSON by fastjson.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class CustomerPhoneModel (
    @JSONField(name = "code")
    var code: String? = "",

    @JSONField(name = "dictKey")
    var dictKey: String? = "",

    @JSONField(name = "dictValue")
    var dictValue: String? = "",

    @JSONField(name = "id")
    var id: String? = "",

    @JSONField(name = "parentId")
    var parentId: String? = ""
)
