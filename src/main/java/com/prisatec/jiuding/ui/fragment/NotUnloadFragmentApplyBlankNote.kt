package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import rxhttp.k
import rxhttp.n
import rxhttp.wrapper.param.RxHttp

suspend fun NotUnloadFragment.applyBlankNote(waybillNumber: String) {
  val p =  RxHttp.postForm("mtl-tms/app/recordwhitenote/applyWhiteByDriver")
    .J0("waybillId", waybillNumber)
  val result = p.n<String>( object: ResponseParser<String>() {})
  val executeResult = result.k { getWaybillListWithPage() }
  // Only a failed result shows its error and disables tvOpenTheIous; success leaves the button
  // unchanged.
  executeResult.exceptionOrNull()?.let {
    it.show()
    binding.tvOpenTheIous.isEnabled = false
  }
}
