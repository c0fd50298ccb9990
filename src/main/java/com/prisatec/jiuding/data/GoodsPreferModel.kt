/*
 * Immutable name and code pair, both nullable and defaulting to empty.
 */
package com.prisatec.jiuding.data

data class GoodsPreferModel(
    val name: String? = "",
    val code: String? = "",
)
