/*
 * Supplies entries for a multi-item list, where each entry is either a photo URL or an empty
 * placeholder slot.
 */
package com.prisatec.jiuding.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ProtectionPhotoModel(
    val url: String? = "",
    val type: Int = TYPE_OF_IMAGE
) : MultiItemEntity {
    companion object {
        const val TYPE_OF_IMAGE = 0
        const val TYPE_OF_EMPTY = 1
    }

    /**
     * Returns type unchanged, so an entry built without a type counts as TYPE_OF_IMAGE.
     */
    override val itemType: Int
        get() = type
}
