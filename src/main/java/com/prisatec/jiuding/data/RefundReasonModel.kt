/*
 * Holds one refund reason as dictionary fields that fastjson parses, plus a local checked flag for
 * selection.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * The checked flag has no JSONField name and starts out false.
 */
@Keep
data class RefundReasonModel(
    @JSONField(name = "code")
    val code: String? = "",
    @JSONField(name = "dictKey")
    val dictKey: String? = "",
    @JSONField(name = "dictValue")
    val dictValue: String? = "",
    @JSONField(name = "id")
    val id: String? = "",
    @JSONField(name = "parentId")
    val parentId: String? = "",
    var checked: Boolean = false,
)
