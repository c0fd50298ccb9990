/*
 * Holds the task list that fastjson reads from the "tasks" key, empty by default.
 */
package com.prisatec.jiuding.ui.adapter

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
data class BellsTaskEntity(

    @JSONField(name = "tasks")
    var tasks: List<Task> = listOf(),

    )
