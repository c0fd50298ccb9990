/*
 * Holds read-only hot-line, image and video strings mapped by fastjson, each defaulting to empty,
 * and Serializable lets instances travel in an Intent or Bundle.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

@Keep
data class CarInsuranceRespVO(@JSONField(name = "hotTel") val hotTel: String? = "",
                              @JSONField(name = "imageUrl") val imageUrl: String? = "",
                              @JSONField(name = "videoUrl") val videoUrl: String? = "") : Serializable
