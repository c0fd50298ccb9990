/*
 * Ad record whose content, cover and service fields fastjson fills from the same-named JSON keys.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Each property has a default, so the class can be built with no arguments.
 */
data class AdModel(
    @JSONField(name = "content") var content: Content? = Content(),
    @JSONField(name = "cover") var cover: String? = "",
    @JSONField(name = "service") var service: Service? = Service()
)
