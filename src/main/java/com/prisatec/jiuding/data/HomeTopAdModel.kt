package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * 顶部广告条
 */
data class HomeTopAdModel(
    /**
     * 轮播图
     */
    @JSONField(name = "banner")
    var banner: List<Banner>? = listOf(),

    /**
     * 是否显示
     */
    @JSONField(name = "display")
    var display: Int? = 0
)
