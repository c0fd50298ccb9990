/*
 * Routes every toast overload straight to Toaster.show, leaving implementers no state to manage.
 */
package com.prisatec.jiuding.action

import androidx.annotation.StringRes
import com.hjq.toast.Toaster

/**
 *    desc   : 吐司意图
 */
interface ToastAction {

    fun toast(text: CharSequence?) {
        Toaster.show(text)
    }

    fun toast(@StringRes id: Int) {
        Toaster.show(id)
    }

    fun toast(`object`: Any?) {
        Toaster.show(`object`)
    }
}
