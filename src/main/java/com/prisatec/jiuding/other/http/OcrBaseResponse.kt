package com.prisatec.jiuding.other.http

import androidx.annotation.Keep

/**
 * 基类Bean
 *
 */
@Keep
data class OcrBaseResponse<T>(
        val code: String? = "-1",
        val msg: String?,
        val data: T?
)
