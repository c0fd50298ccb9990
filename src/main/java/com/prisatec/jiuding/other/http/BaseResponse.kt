/*
 * Generic envelope for server replies; succeed() is true only for code 200.
 */
package com.prisatec.jiuding.other.http

import androidx.annotation.Keep

@Keep
data class BaseResponse<T>(val code: Int? = -1, val msg: String?, val data: T?) {
    fun succeed() = code != null && code == 200
}
