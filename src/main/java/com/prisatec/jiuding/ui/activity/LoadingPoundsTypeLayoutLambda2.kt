/*
 * Returns the layout id fixed at construction for every adapter and index, ignoring both
 * arguments.
 */
package com.prisatec.jiuding.ui.activity

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LoadingPoundsTypeLayoutLambda2(
    private val layout: Int,
) : Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(adapter: Any, index: Int): Int = layout
}
