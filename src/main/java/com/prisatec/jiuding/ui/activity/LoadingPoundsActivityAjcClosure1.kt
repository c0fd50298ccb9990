/*
 * AspectJ around closure that takes the activity from state slot 0 and the join point from slot 1,
 * runs onDestroy_aroundBody0 and returns null.
 */
package com.prisatec.jiuding.ui.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LoadingPoundsActivityAjcClosure1(objs: Array<Any?>) : AroundClosure(objs) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        LoadingPoundsActivity.onDestroy_aroundBody0(state[0] as LoadingPoundsActivity, state[1] as JoinPoint)
        return null
    }
}
