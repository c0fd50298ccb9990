/*
 * Carries one flag, true by default, that signals a login refresh.
 */
package com.prisatec.jiuding.data

data class LoginRefreshEvent(val refresh: Boolean = true)
