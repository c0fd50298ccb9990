/*
 * Carries billing amount, presentation and type strings plus a Page, each bound by fastjson to its
 * same-named JSON key and defaulting to empty values.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class BillingModel(
    @JSONField(name = "amount")
    var amount: String? = "",
    @JSONField(name = "page")
    var page: Page? = Page(),
    @JSONField(name = "presentation")
    var presentation: String? = "",
    @JSONField(name = "type")
    var type: String? = ""
)
