/*
 * Returns the same layout id for every model and position.
 */
package com.prisatec.jiuding.ui.activity

internal class AddTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
