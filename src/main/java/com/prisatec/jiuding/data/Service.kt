/*
 * Pairs a service type with its parameters; both are parsed from JSON and default to non-null
 * values.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class Service(
	@JSONField(name = "serviceParameter")
	var serviceParameter: ServiceParameter? = ServiceParameter(),

	@JSONField(name = "serviceType")
	var serviceType: String? = ""
)
