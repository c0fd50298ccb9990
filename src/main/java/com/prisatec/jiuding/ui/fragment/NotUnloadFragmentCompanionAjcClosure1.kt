/*
 * AspectJ around-closure that casts its state array to the companion, a String argument and a
 * JoinPoint, in that order, and forwards them to newInstance_aroundBody0.
 */
package com.prisatec.jiuding.ui.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class NotUnloadFragmentCompanionAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    return NotUnloadFragment.Companion.
    newInstance_aroundBody0(state[0] as NotUnloadFragment.Companion, state[1] as String, state[2] as JoinPoint)
  }
}
