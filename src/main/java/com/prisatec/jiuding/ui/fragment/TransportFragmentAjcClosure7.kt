package com.prisatec.jiuding.ui.fragment

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class TransportFragmentAjcClosure7(state: Array<Any?>) : AroundClosure(state) {
    // The woven call passes the fragment, the clicked view and the join point in the closure state
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The args array is never read, and null is returned because the advised body produces no
        // value.
        TransportFragment.startDefaultMode_aroundBody6(
            state[0] as TransportFragment,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
