/*
 * Keeps one payment result listener and forwards success, cancel and error to it. The reference
 * lives in the companion object, so every instance shares it, even though getInstance creates a
 * new one on each call.
 */
package com.prisatec.jiuding.pay.listener

import java.lang.ref.WeakReference

class PayListenerUtils {
    companion object {
        private var payListenerRef: WeakReference<PayResultListener>? = null

        fun getInstance(): PayListenerUtils {
            return PayListenerUtils()
        }
    }

    //设置
    fun addListener(listener: PayResultListener) {
        // Replaces any earlier listener. Because the reference is weak, the forwarding calls do
        // nothing once the listener has been collected.
        payListenerRef = WeakReference<PayResultListener>(listener)
    }

    //成功
    fun addSuccess(){
        payListenerRef?.get()?.onPaySuccess()
    }

    //取消
    fun addCancel(){
        payListenerRef?.get()?.onPayCancel()
    }

    //失败
    fun addError(){
        payListenerRef?.get()?.onPayError()
    }


}
