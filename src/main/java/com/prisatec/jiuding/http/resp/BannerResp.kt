package com.prisatec.jiuding.http.resp

import com.alibaba.fastjson.annotation.JSONField

/**
 * 广告位（bannerApi/home、bannerApi/payment 的一项），按 sortOrder 升序展示
 */
data class BannerResp(
    @JSONField(name = "id") var id: String? = "",
    @JSONField(name = "bannerType") var bannerType: String? = "", // 广告位类型
    @JSONField(name = "bannerShow") var bannerShow: String? = "", // 是否展示，"0"排在后面
    @JSONField(name = "sortOrder") var sortOrder: Int? = 0, // 排序
    @JSONField(name = "storeUrl") var storeUrl: String? = "", // 图片地址
    @JSONField(name = "linkUrl") var linkUrl: String? = "" // 跳转链接
)
