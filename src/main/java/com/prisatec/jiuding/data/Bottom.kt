/*
 * A fastjson-mapped block of banners, a more link, a title, a display flag, and start and end
 * times kept in both formatted and timestamp form.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every field is a nullable var with a non-null default, and each JSONField name matches its
 * property name; the timestamps are held as strings, not numbers.
 */
data class Bottom(
        @JSONField(name = "banner")
        var banner: List<Banner>? = listOf(),           // 轮播图
        @JSONField(name = "display")
        var display: Int? = 0,                          // 是否显示
        @JSONField(name = "endTimeFormat")
        var endTimeFormat: String? = "",                // 结束时间(格式化)
        @JSONField(name = "endTimestamp")
        var endTimestamp: String? = "",                 // 结束时间(时间戳)
        @JSONField(name = "more")
        var more: Banner? = Banner(),                   // 显示更多
        @JSONField(name = "startTimeFormat")
        var startTimeFormat: String? = "",              // 开始时间(格式化)
        @JSONField(name = "startTimestamp")
        var startTimestamp: String? = "",               // 开始时间(时间戳)
        @JSONField(name = "title")
        var title: String? = ""                         // 标题
)
