/*
 * Fetches the largest amount the driver may apply for, using the uploaded weight and the waybill
 * id, and writes it to tvBlankNoteAmount formatted as currency.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.formatCurrency
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import java.math.BigDecimal
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

internal suspend fun LoadingPoundsActivity.checkMoney(weight: String) {
    RxHttp.get("mtl-tms/app/recordwhitenote/getDriverApplyMaxMoney")
        .add("uploadWeight", weight)
        .add("waybillId", billBasicInfo.id)
        .toAwait(object : ResponseParser<String>() {})
        .showLoading(this)
        .onSuccess { result ->
            binding.tvBlankNoteAmount.text = BigDecimal(result).formatCurrency()
        }
        .onFailure {
            // On failure the choice falls back to not applying: applyWhite becomes 0, and No is
            // checked in place of Yes.
            it.show()
            applyWhite = 0
            binding.rbYes.isChecked = false
            binding.rbNo.isChecked = true
        }

}
