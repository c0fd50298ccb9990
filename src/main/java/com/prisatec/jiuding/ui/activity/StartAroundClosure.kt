/*
 * Unpacks the stored state in fixed slots (companion, Context, int, Serializable, JoinPoint) and
 * calls start_aroundBody0 with them. The slot order must match how the array was filled, and run
 * always returns null.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Context

import java.io.Serializable

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-advice closure that runs the original body of Companion.start
 open class StartAroundClosure(args: Array<Any?>) : AroundClosure(args) {

		override fun run(args: Array<Any?>): Any? {
			val state = this.state
			// Conversions.intValue unboxes slot 2 into the int parameter.
			ConfirmDownPaymentActivity.Companion.start_aroundBody0(state[0] as ConfirmDownPaymentActivity.Companion, state[1] as Context, Conversions.intValue(state[2]), state[3] as Serializable, state[4] as JoinPoint)
			return null
		}
	}
