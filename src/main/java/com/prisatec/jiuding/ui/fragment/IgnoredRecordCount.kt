/*
 * A SourceCount handler for call sites that require a callback.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.SourceCount

object IgnoredRecordCount : (SourceCount) -> Unit {
    override fun invoke(result: SourceCount) {
        // The result is not used.
    }
}
