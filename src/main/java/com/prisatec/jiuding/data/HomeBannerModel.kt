/*
 * Banner item with url, title and date text, plus a required drawable resource id.
 */
package com.prisatec.jiuding.data

import androidx.annotation.DrawableRes

data class HomeBannerModel(
    val url: String = "",
    val title: String = "",
    val date: String = "",
    @DrawableRes
    val resImg: Int
)
