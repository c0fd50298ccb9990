/*
 * A checked-state listener that ignores every change it receives.
 */
package com.prisatec.jiuding.ui.activity

internal object NoOpCheckedListener : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(_position: Int, _isChecked: Boolean, _allChecked: Boolean) {
        // do nothing
    }
}
