/*
 * Lets AspectJ around advice proceed into onResume: run ignores its own args, casts the
 * constructor's state to the fragment and join point, calls HomeFragment.onResume_aroundBody0, and
 * returns null.
 */
package com.prisatec.jiuding.ui.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class HomeFragmentAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Index 0 must hold the HomeFragment and index 1 the JoinPoint, or the casts throw.
        val state = this.state
        HomeFragment.onResume_aroundBody0(
            state[0] as HomeFragment,
            state[1] as JoinPoint
        )
        return null
    }
}
