/*
 * Maps a cargo insurance response through fastjson, with every field defaulting to empty. The JSON
 * key "hotTel" fills the property title, while the other keys match their property names.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

@Keep
class CargoInsuranceRespVO(@JSONField(name = "hotTel") val title: String? = "",
                           @JSONField(name = "imageUrl") val imageUrl: String? = "",
                           @JSONField(name = "videoUrl") val videoUrl: String? = "",
                           @JSONField(name = "content") val content: String? = "",
                           @JSONField(name = "quantity") val quantity: String? = "") : Serializable
