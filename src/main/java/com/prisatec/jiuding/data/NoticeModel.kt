/*
 * Holds immutable notice data. Every property is nullable and defaults to an empty string, so a
 * no-argument constructor exists.
 */
package com.prisatec.jiuding.data

data class NoticeModel(
    val backgroundImg: String? = "",
    val category: String? = "",
    val categoryName: String?= "",
    val content: String?= "",
    val createTime: String?= "",
    val id: String?= "",
    val jumpUrl: String?= "",
    val status: String?= "",
    val title: String?= "",
    val enable: String?= "",
)
