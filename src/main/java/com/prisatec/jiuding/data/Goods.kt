/*
 * Holds one goods record as fastjson maps it, with every field a nullable String that defaults to
 * empty.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * retailPrice stays a String, so any price arithmetic must parse it first.
 */
data class Goods(
    @JSONField(name = "brandName") var brandName: String? = "",
    @JSONField(name = "goodsClass") var goodsClass: String? = "",
    @JSONField(name = "goodsName") var goodsName: String? = "",
    @JSONField(name = "goodsType") var goodsType: String? = "",
    @JSONField(name = "id") var id: String? = "",
    @JSONField(name = "modelName") var modelName: String? = "",
    @JSONField(name = "retailPrice") var retailPrice: String? = ""
)
