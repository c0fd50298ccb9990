/*
 * Application config: an id, plus a home-ad flag held as a string.
 */
package com.prisatec.jiuding.data

data class AppConfigModel(
    val enableHomeAd: String,
    val id: String
)
