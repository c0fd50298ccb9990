/*
 * AspectJ around-advice closure: run ignores its os argument, reads the HomepageFragment and
 * JoinPoint from state, and calls onResume_aroundBody0, returning null.
 */
package com.prisatec.jiuding.ui.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public open class `HomepageFragment$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {
    public override fun run(os: Array<Any>): Any? {
        val state = this.state
        HomepageFragment.onResume_aroundBody0(state[0] as HomepageFragment, state[1] as JoinPoint)
        return null
    }
}
