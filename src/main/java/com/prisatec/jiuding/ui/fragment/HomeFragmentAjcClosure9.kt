/*
 * Has the same state layout as HomeFragmentAjcClosure11 (fragment, view, join point) but calls
 * HomeFragment.startDefaultMode_aroundBody8; run ignores its args and returns null.
 */
package com.prisatec.jiuding.ui.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class HomeFragmentAjcClosure9(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        HomeFragment.startDefaultMode_aroundBody8(
            state[0] as HomeFragment,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
