/*
 * Lets AspectJ around advice proceed into the fragment's resume body, passing in the values the
 * closure holds.
 */
package com.prisatec.jiuding.ui.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AjcClosure3(i: Array<Any?>) : AroundClosure(i) {
    override fun run(args: Array<Any>): Any? {
        val state: Array<Any> = this.state
        // State slot 0 holds the fragment, and slot 1 holds the join point.
        MeFragment.onResume_aroundBody2(state[0] as MeFragment, state[1] as JoinPoint)
        return null
    }

}
