/*
 * Holds a label and a list of records that fastjson binds from the JSON keys topLabel and records;
 * records starts as an empty list.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class BellsRecordsEntity(
    @JSONField(name = "topLabel")
    var topLabel: String? = "",
    @JSONField(name = "records")
    var records: List<RecordsEntity> = emptyList()
)
