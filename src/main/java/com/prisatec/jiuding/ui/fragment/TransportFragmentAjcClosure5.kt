package com.prisatec.jiuding.ui.fragment

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class TransportFragmentAjcClosure5(state: Array<Any?>) : AroundClosure(state) {
    // The woven call passes the fragment, the clicked view and the join point in the closure state
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state order must stay fragment, view, join point; any other order makes these casts
        // throw ClassCastException.
        TransportFragment.startDefaultMode_aroundBody4(
            state[0] as TransportFragment,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
