/*
 * Asks the server whether the chosen bank card belongs to the user for this waybill, showing a
 * loading indicator during the call. On success it continues with uploadPoundsInfo(1). On failure,
 * error code 1116 passes its result data as text to showSignTipsDialog, and any other error is
 * shown.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

internal suspend fun LoadingPoundsActivity.bankCardIsUserSelf(waybillId: String?, bankId: String) {
    RxHttp.get("mtl-tms/waybill/bankCardIsYourself").add("waybillId", waybillId).add("bankId", bankId).toAwait(object : ResponseParser<String>() {})
        .showLoading(this)
        .onSuccess { result ->
            uploadPoundsInfo(1)
        }
        .onFailure {
            when (it.getErrorCode()) {
                1116 -> it.getResultData()?.let { data -> showSignTipsDialog(data as String) }
                else -> it.show()
            }
        }
}
