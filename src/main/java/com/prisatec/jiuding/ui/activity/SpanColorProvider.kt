/*
 * A zero-argument function object that returns the same fixed color string on every call.
 */
package com.prisatec.jiuding.ui.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object SpanColorProvider : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "#FF0303"
}
