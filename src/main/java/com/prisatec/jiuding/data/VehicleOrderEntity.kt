/*
 * Carries one vehicle order from fastjson, each property bound to the same-named key; all fields
 * are nullable Strings defaulting to empty, so amounts like deposit need parsing before
 * arithmetic.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Keep stops code shrinking from renaming or dropping this class, which reflection-based JSON
 * binding depends on.
 */
@Keep
data class VehicleOrderEntity(
    @JSONField(name = "checkcode") var checkcode: String? = "",
    @JSONField(name = "covers") var covers: String? = "",
    @JSONField(name = "createtime") var createtime: String? = "",
    @JSONField(name = "deduct") var deduct: String? = "",
    @JSONField(name = "deposit") var deposit: String? = "",
    @JSONField(name = "id") var id: String? = "",
    @JSONField(name = "specifications") var specifications: String? = "",
    @JSONField(name = "totalmoney") var totalmoney: String? = "",
    @JSONField(name = "title") var title: String? = ""
)
