/*
 * Closure for AspectJ advice around startDefaultMode that calls startDefaultMode_aroundBody6.
 * state must hold the fragment, a View and a JoinPoint at indices 0 to 2, or the casts throw
 * ClassCastException.
 */
package com.prisatec.jiuding.ui.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public open class `HomepageFragment$AjcClosure7`(os: Array<Any>) : AroundClosure(os) {
    @Throws(Throwable::class)
    public override fun run(os: Array<Any>): Any? {
        val state = this.state
        HomepageFragment.startDefaultMode_aroundBody6(state[0] as HomepageFragment, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
