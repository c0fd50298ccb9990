/*
 * AspectJ around closure for the companion's start. It casts state slots 0 to 3 to the companion,
 * the context, a nullable Int and the waybill info, unboxes slot 4 to a Boolean and passes slot 5
 * as the join point.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Context
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class LoadingPoundsActivityCompanionAjcClosure1(objs: Array<Any?>) : AroundClosure(objs) {

    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        LoadingPoundsActivity.Companion.start_aroundBody0(state[0] as LoadingPoundsActivity.Companion, state[1] as Context, state[2] as Int?, state[3] as WayBillBasicInfoEntity, Conversions.booleanValue(state[4]), state[5] as JoinPoint)
        return null
    }
}
