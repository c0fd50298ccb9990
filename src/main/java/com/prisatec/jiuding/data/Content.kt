/*
 * Record parsed by fastjson, holding a title, description, address and start and end times, each
 * time given both as formatted text and as a timestamp string.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Each JSONField name equals its property name; the two timestamp fields are non-null Strings
 * while the other five accept null, and all default to empty.
 */
data class Content (
    @JSONField(name = "address")
    var address: String? = "",

    @JSONField(name = "describe")
    var describe: String? = "",

    @JSONField(name = "endTimeFormat")
    var endTimeFormat: String? = "",

    @JSONField(name = "endTimestamp")
    var endTimestamp: String = "",

    @JSONField(name = "startTimeFormat")
    var startTimeFormat: String? = "",

    @JSONField(name = "startTimestamp")
    var startTimestamp: String = "",

    @JSONField(name = "title")
    var title: String? = ""
)
