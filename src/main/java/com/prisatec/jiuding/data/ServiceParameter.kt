/*
 * Holds the JSON fields id, lat, lon, subId and url, all kept as nullable strings that default to
 * empty.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class ServiceParameter(
	@JSONField(name = "id")
	var id: String? = "",

	@JSONField(name = "lat")
	var lat: String? = "",

	@JSONField(name = "lon")
	var lon: String? = "",

	@JSONField(name = "subId")
	var subId: String? = "",

	@JSONField(name = "url")
	var url: String? = ""
)
