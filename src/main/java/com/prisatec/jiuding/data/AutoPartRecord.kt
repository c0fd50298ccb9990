/*
 * Holds one auto-parts shop record, with each property bound by its JSONField annotation to the
 * JSON key of the same name.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every property is a mutable String, latitude and longitude included, so coordinates stay as
 * text.
 */
data class AutoPartRecord(
    @JSONField(name = "contactName") var contactName: String = "",
    @JSONField(name = "contactPhone") var contactPhone: String = "",
    @JSONField(name = "id") var id: String = "",
    @JSONField(name = "shopAddress") var shopAddress: String = "",
    @JSONField(name = "shopLatitude") var shopLatitude: String = "",
    @JSONField(name = "shopLongitude") var shopLongitude: String = "",
    @JSONField(name = "shopName") var shopName: String = "",
    @JSONField(name = "shopPhoto") var shopPhoto: String = ""
)
