/*
 * Route row with a start and end, whose type selects its view type in a multi-item list adapter.
 */
package com.prisatec.jiuding.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TransportRoute(
    var start: String,
    var end: String,
    var type: Int,
): MultiItemEntity {
    companion object {
        const val LINE = 0
        const val ADD = 1
    }

    /**
     * The adapter reads itemType, so type should be LINE or ADD.
     */
    override val itemType: Int get() {
        return type
    }
}
