package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * 中部广告
 */
data class HomeMiddleAdModel(
    /**
     * 轮播图
     */
    @JSONField(name = "banner")
    var banner: List<Banner>? = listOf(),

    /**
     * 是否显示
     */
    @JSONField(name = "display")
    var display: Int? = 0,

    /**
     * 浮层
     */
    @JSONField(name = "more")
    var more: Banner? = Banner()
)
