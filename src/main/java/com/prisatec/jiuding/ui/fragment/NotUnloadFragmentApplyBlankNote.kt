/*
 * Posts waybillNumber as a form field to request a blank note. On success it reloads the waybill
 * list. On failure it shows the error and disables tvOpenTheIous.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun NotUnloadFragment.applyBlankNote(waybillNumber: String) {
  val p =  RxHttp.postForm("mtl-tms/app/recordwhitenote/applyWhiteByDriver")
    .add("waybillId", waybillNumber)
  val result = p.toAwait<String>( object: ResponseParser<String>() {})
  val executeResult = result.awaitResult { getWaybillListWithPage() }
  executeResult.exceptionOrNull()?.let {
    it.show()
    // The button stays disabled after a failure, and nothing here enables it again.
    binding.tvOpenTheIous.isEnabled = false
  }
}
