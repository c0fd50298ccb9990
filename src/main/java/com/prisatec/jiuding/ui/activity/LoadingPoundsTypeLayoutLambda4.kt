/*
 * Returns the same constructor-given layout id on each call, whatever adapter or index is passed.
 */
package com.prisatec.jiuding.ui.activity

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LoadingPoundsTypeLayoutLambda4(
    private val layout: Int,
) : Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(adapter: Any, index: Int): Int = layout
}
