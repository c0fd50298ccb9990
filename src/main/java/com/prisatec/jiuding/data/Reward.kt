/*
 * Holds a reward's name and quantity, parsed from the JSON keys "name" and "quatity".
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class Reward(
	@JSONField(name = "name")
	val name: String? = "",
	@JSONField(name = "quatity")
	val quantity: String? = ""
)
