/*
 * Bottom advert block read by fastjson: banners, a display value, a title, and start and end
 * times.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class HomeBottomAdModel(
    @JSONField(name = "banner")
    var banner: List<Banner>? = listOf(),
    @JSONField(name = "display")
    var display: Int? = 0,
    @JSONField(name = "endTimeFormat")
    var endTimeFormat: String? = "",
    @JSONField(name = "endTimestamp")
    var endTimestamp: String? = "",
    @JSONField(name = "startTimeFormat")
    var startTimeFormat: String? = "",
    @JSONField(name = "startTimestamp")
    var startTimestamp: String? = "",
    @JSONField(name = "title")
    var title: String? = ""
)
