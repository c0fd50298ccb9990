/*
 * Banner fields map JSON keys through fastjson annotations, and absent keys keep the declared
 * defaults.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

/**
 * Java serialization of a Banner fails unless its non-null content and service values are
 * Serializable too.
 */
data class Banner(
        @JSONField(name = "id")
        var id: String? = "",
        @JSONField(name = "content")
        var content: Content? = Content(),
        @JSONField(name = "cover")
        var cover: String? = "",
        @JSONField(name = "service")
        var service: Service? = Service()
) : Serializable
