/*
 * Posts a driver's quotation price for a transport order as JSON, with a loading indicator tied to
 * the activity. On success, it shows the result and dismisses the quote dialog. It then posts
 * SwitchToWhichFragmentEvent(4), starts HomeActivity on HomeWaybillFragment and finishes this
 * activity. On failure, it only shows the error and leaves the dialog open.
 */
package com.prisatec.jiuding.ui.activity

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.data.SwitchToWhichFragmentEvent
import com.prisatec.jiuding.other.bus.EventBusManager
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.fragment.HomeWaybillFragment
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

internal suspend fun confirmQuoteRequest(
    transportOrderNumber: String?,
    txt: String,
    activity: SupplyHallActivity,
    dialog: BaseDialog
) {
    (
        RxHttp.postJson("mtl-directprocurement/tms/eppen/app/addQuotation")
            .add("transportOrderNumber", transportOrderNumber)
            .add("driverQuotationPrice", txt)
            .toAwait(
                object :
                    ResponseParser<String>() {}
            )
    ).showLoading(activity).apply {
        onSuccess {
            it.show()
            dialog.dismiss()
            EventBusManager.post(SwitchToWhichFragmentEvent(4))
            HomeActivity.start(activity, HomeWaybillFragment::class.java)
            // Finishing comes last, after the home screen has been started, so the supply hall is
            // dropped once navigation is under way.
            activity.finish()
        }
        onFailure { it.show() }
    }
}
