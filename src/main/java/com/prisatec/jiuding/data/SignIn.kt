/*
 * Holds one sign-in record parsed from JSON, whose integral, signDate, signIcon and signStatus are
 * nullable strings defaulting to empty.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class SignIn(
	@JSONField(name = "integral")
	var integral: String? = "",

	@JSONField(name = "signDate")
	var signDate: String? = "",

	@JSONField(name = "signIcon")
	var signIcon: String? = "",

	@JSONField(name = "signStatus")
	var signStatus: String? = ""
)
