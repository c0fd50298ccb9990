/*
 * Carries a show flag, which defaults to true, and an ad type string.
 */
package com.prisatec.jiuding.data

data class ShowAdDialogEvent(val showEvent: Boolean = true, val adType: String = "8")
