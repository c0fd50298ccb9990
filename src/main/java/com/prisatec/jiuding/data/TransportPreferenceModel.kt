/*
 * Transport preference that fastjson maps from the JSON keys goods, lines and state, with every
 * field nullable.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class TransportPreferenceModel(
    @JSONField(name="goods")var goods: List<GoodsPreferModel>? = emptyList(),
    @JSONField(name="lines")var lines: List<String>?= emptyList(),
    @JSONField(name="state")var state : String? = "",
)
