/*
 * Lets AspectJ advice proceed into onDestroy_aroundBody12. run casts state slot 0 to the fragment
 * and slot 1 to the join point, and its os parameter is unused.
 */
package com.prisatec.jiuding.ui.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public open class `HomepageFragment$AjcClosure13`(os: Array<Any>) : AroundClosure(os) {
    public override fun run(os: Array<Any>): Any? {
        val state = this.state
        HomepageFragment.onDestroy_aroundBody12(state[0] as HomepageFragment, state[1] as JoinPoint)
        return null
    }
}
