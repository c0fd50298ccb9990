/*
 * Carries one advertisement's id, URL and per-item delay, decoded by fastjson.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * time defaults to 0 and the strings default to empty, and none of them is nullable.
 */
@Keep
data class AdEntity(
    @JSONField(name = "time") var time: Int = 0,// 每张广告延时
    @JSONField(name = "url") var url: String = "", // 广告的url
    @JSONField(name = "id") var id: String = "" // 广告的id
)
