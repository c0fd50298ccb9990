/*
 * Holds a column name and an asc flag bound by fastjson; defaults permit no-argument construction.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class Order(
    @JSONField(name = "asc")
    var asc: Boolean = false,
    @JSONField(name = "column")
    var column: String = ""
)
