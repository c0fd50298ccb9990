/*
 * Runs an Alipay payment off the main thread and reports its outcome through a Handler. pay starts
 * a thread that blocks in PayTask.payV2, then posts the result map as a message tagged
 * SDK_PAY_FLAG. PayHandler turns resultStatus into a toast plus a success, cancel or error notice
 * on PayListenerUtils. The Activity is held only weakly, so it can be collected while a payment is
 * pending.
 */
package com.prisatec.jiuding.pay.ali

import android.app.Activity
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.hjq.toast.Toaster
import com.prisatec.jiuding.pay.entity.PayResult
import com.prisatec.jiuding.pay.inteface.IAppPay
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import timber.log.Timber
import java.lang.ref.WeakReference

class AliPay (val activity: Activity) : IAppPay {

    companion object {
        const val SDK_PAY_FLAG = 1
    }

    private val handler:Handler = PayHandler(activity)

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so
     * AliPay must be created on a Looper thread, normally the main one.
     */
    class PayHandler(activity:Activity) : Handler(){
        private val activityWeakReference:WeakReference<Activity>?

        init {
            activityWeakReference = WeakReference(activity)
        }

        private fun showMsg(msg :String) = Toaster.show(msg)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityWeakReference?.get()
            if(msg.what == SDK_PAY_FLAG){
                val payResult = PayResult(msg.obj as MutableMap<String, String>)

                val resultInfo: String = payResult.result

                val resultStatus = payResult.resultStatus

                // Status 9000 is success and 6001 is cancel. Any other status shows the full
                // PayResult text and counts as an error.
                if(resultStatus == "9000"){
                    showMsg("支付成功!")
                    // Listeners are notified only while the Activity is still reachable, but the
                    // toast shows either way.
                    if(activity != null){ PayListenerUtils.getInstance().addSuccess() }
                }else{
                    if(resultStatus == "6001"){
                        showMsg("已取消支付!")
                        if(activity != null){ PayListenerUtils.getInstance().addCancel() }
                    }else{
                        showMsg(payResult.toString())
                        if(activity != null){ PayListenerUtils.getInstance().addError() }
                    }
                }
            }
        }

    }
    override fun pay(orderInfo: String){
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // payV2 blocks until the user finishes, which is why it runs on its own thread. The
            // true argument asks the SDK to show its loading UI.
            val result = alipay.payV2(orderInfo,true)
            Timber.d( "msp %s" ,result.toString())
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun result(){

    }

}
