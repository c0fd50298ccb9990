/*
 * Groups bottom, middle and top sections, each default-constructed when its JSON key is absent.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class HomeBannerMode(
    @JSONField(name = "bottom")
    var bottom: Bottom? = Bottom(),
    @JSONField(name = "middle")
    var middle: Middle? = Middle(),
    @JSONField(name = "top")
    var top: Top? = Top()
)
