/*
 * Extension functions that let SupplyHallActivity take a transport order through a form POST while
 * a loading indicator shows. On success it dismisses the optional dialog, posts a fragment-switch
 * event, opens HomeActivity on HomeWaybillFragment, posts an ad-dialog event and finishes. On
 * failure it branches on the error code: 10150 opens BrowserActivity with the URL from the result
 * data and repeats the request only when that page returns RESULT_OK; 1140 passes the result data
 * to showSecurityDepositDialog; any other code is shown through the throwable. takeTheOrderRequest
 * is a wrapper that drops null order numbers.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.data.ShowAdDialogEvent
import com.prisatec.jiuding.data.SwitchToWhichFragmentEvent
import com.prisatec.jiuding.other.bus.EventBusManager
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.fragment.HomeWaybillFragment

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * isBuyCargoInsurance is forwarded unchanged to the form and to any retry, so a retried request
 * sends the same insurance choice as the first attempt.
 */
suspend fun SupplyHallActivity.takeTheOrder(orderNumber: String, dialog: BaseDialog?, isBuyCargoInsurance: Int? = null) {
    RxHttp.postForm("mtl-tms/scanQrCodeApi/takesOrder")
        .add("transportOrderNumber", orderNumber)
        .add("isBuyCargoInsurance", isBuyCargoInsurance)
        .toResponse<String>().showLoading(this).apply {
            onSuccess {
                dialog?.dismiss()
                EventBusManager.post(SwitchToWhichFragmentEvent())
                // 跳转到首页，然后选择运单界面
                HomeActivity.start(this@takeTheOrder, HomeWaybillFragment::class.java)
                // Two buses are used: the fragment-switch event goes through EventBusManager and
                // the ad event through the default EventBus. Both are posted before finish() so
                // they are sent while this activity is still alive.
                EventBus.getDefault().post(ShowAdDialogEvent())
                finish()
            }
        }.onFailure { throwable ->
            val errorCode = throwable.getErrorCode()
            when (errorCode) {
                10150 -> {
                    (throwable.getResultData() as String?)?.let { url ->
                        Intent(this, BrowserActivity::class.java).apply {
                            putExtra("url", url)
                            putExtra("showTitle", true)
                            putExtra("enableRefresh", false)
                        }.also {
                            // If the result data is not a String or is null, nothing is shown for
                            // this code and the user gets no message.
                            startActivityForResult(it, object : BaseActivity.OnActivityCallback {
                                override fun onActivityResult(resultCode: Int, data: Intent?) {
                                    // 页面确认后重新接单
                                    if (resultCode == Activity.RESULT_OK) {
                                        // The callback is not a suspend function, so the retry is
                                        // launched in lifecycleScope with the original arguments.
                                        // Another 10150 reply opens the browser page again, which
                                        // repeats this loop.
                                        lifecycleScope.launch { takeTheOrder(orderNumber, dialog, isBuyCargoInsurance) }
                                    }
                                }
                            })
                        }
                    }
                }
                1140 -> {
                    // 保证金不足
                    (throwable.getResultData() as String?)?.let { showSecurityDepositDialog(it) }
                }
                else -> {
                    throwable.show()
                }
            }
        }
}

/**
 * A null orderNumber returns early, so no request is sent and no loading indicator appears.
 */
internal suspend fun takeTheOrderRequest(orderNumber: String?, activity: SupplyHallActivity, dialog: BaseDialog?, isBuyCargoInsurance: Int? = null) {
    activity.takeTheOrder(orderNumber ?: return, dialog, isBuyCargoInsurance)
}
