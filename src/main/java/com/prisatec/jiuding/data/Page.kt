/*
 * Holds one page of billing records as fastjson reads it from JSON, with each property bound to
 * the JSON key of the same name.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Page counts stay strings, and every field is nullable with an empty default for missing keys.
 */
@Keep
data class Page(
    @JSONField(name = "current")
    var current: String? = "",
    @JSONField(name = "hitCount")
    var hitCount: Boolean? = false,
    @JSONField(name = "pages")
    var pages: String? = "",
    @JSONField(name = "records")
    var records: List<BillingRecord?>? = listOf(),
    @JSONField(name = "searchCount")
    var searchCount: Boolean? = false,
    @JSONField(name = "size")
    var size: String? = "",
    @JSONField(name = "total")
    var total: String? = ""
)
