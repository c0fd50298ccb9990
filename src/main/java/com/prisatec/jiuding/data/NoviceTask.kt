/*
 * Carries one task entry parsed from JSON, with each property bound by @JSONField to the key of
 * the same name and every value kept as text.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Only id is non-nullable; the other properties may still be null despite their empty-string
 * defaults, and counts such as taskCompleteCount and taskMaxCount must be parsed before any
 * arithmetic.
 */
@Keep data class NoviceTask(
    @JSONField(name = "btnLabel")
    val btnLabel: String? = "",
    @JSONField(name = "completeLabel")
    val completeLabel: String? = "",
    @JSONField(name = "desc")
    val desc: String? = "",
    @JSONField(name = "id")
    val id: String = "",
    @JSONField(name = "status")
    val status: String? = "",
    @JSONField(name = "taskCompleteCount")
    val taskCompleteCount: String? = "",
    @JSONField(name = "taskFrom")
    val taskFrom: String? = "",
    @JSONField(name = "taskMaxCount")
    val taskMaxCount: String? = "",
    @JSONField(name = "taskType")
    val taskType: String? = "",
    @JSONField(name = "rewardType")
    val rewardType: String? = "",
    @JSONField(name = "title")
    val title: String? = ""
)
