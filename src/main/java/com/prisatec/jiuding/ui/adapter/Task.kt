/*
 * Holds one task record that fastjson fills from JSON. Each field is bound by @JSONField to the
 * key of the same name.
 */
package com.prisatec.jiuding.ui.adapter

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class Task(
        @JSONField(name = "bellNumbers")
        var bellNumbers: String? = "",

        @JSONField(name = "completeNumber")
        var completeNumber: String? = "",
        @JSONField(name = "iconUrl")
        var iconUrl: String? = "",

        @JSONField(name = "numbers")
        var numbers: String? = "",

        @JSONField(name = "taskContent")
        var taskContent: String? = "",

        @JSONField(name = "taskTitle")
        var taskTitle: String? = "",
        @JSONField(name = "taskType")
        var taskType: String? = "",
        @JSONField(name = "textLabel")
        var textLabel: String? = "",

        @JSONField(name = "id")
        var id: String = ""
)
