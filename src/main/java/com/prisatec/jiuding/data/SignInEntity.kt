/*
 * Holds a sign-in summary from JSON, with bell count and label strings and an isSign integer that
 * defaults to 0.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * signIn defaults to an empty list, so it is non-null when the JSON omits it.
 */
@Keep
data class SignInEntity(
	@JSONField(name = "bellCount")
	var bellCount: String? = "",

	@JSONField(name = "bellsLable")
	var bellsLable: String? = "",

	@JSONField(name = "isSign")
	var isSign: Int = 0,

	@JSONField(name = "signIn")
	var signIn: List<SignIn> = emptyList()
)
