/*
 * Describes one recommended item by its image URL, its title and a drawable resource id.
 */
package com.prisatec.jiuding.data

import androidx.annotation.DrawableRes

/**
 * Only resImg has no default, so every caller must pass it.
 */
data class RecommendModel(
    /**
     * 商品图片
     */
    val imgUrl: String = "",
    /**
     * 商品名称
     */
    val title: String = "",
    /**
     * 商品图片资源
     */
    @DrawableRes
    val resImg: Int,
)
