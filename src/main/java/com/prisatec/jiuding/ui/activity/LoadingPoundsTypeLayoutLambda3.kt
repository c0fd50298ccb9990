/*
 * Returns its constructor's layout id for any adapter and index, so every item shares that layout.
 */
package com.prisatec.jiuding.ui.activity

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LoadingPoundsTypeLayoutLambda3(
    private val layout: Int,
) : Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(adapter: Any, index: Int): Int = layout
}
