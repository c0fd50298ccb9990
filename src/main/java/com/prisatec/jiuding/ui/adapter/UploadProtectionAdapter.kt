/*
 * Binds protection photos into a list whose row layout depends on each item's type. Type 0 loads
 * the item's url into the image view through the project's Glide extension. Type 1 shows the
 * empty-slot layout with no data bound.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.ProtectionPhotoModel
import com.prisatec.jiuding.other.loadWithGlide

class UploadProtectionAdapter(data: MutableList<ProtectionPhotoModel>) : BaseMultiItemQuickAdapter<ProtectionPhotoModel, BaseViewHolder>(data) {

    init {
        // item type 1: empty slot
        addItemType(1, R.layout.item_quote_protection_photo_empty)

        // item type 0: uploaded photo
        addItemType(0, R.layout.item_quote_protection_photo)
    }

    override fun convert(holder: BaseViewHolder, item: ProtectionPhotoModel) {
        // Only type 0 needs binding, so type 1 rows match no branch and keep their layout as
        // inflated.
        when (holder.itemViewType) {
            0 -> {
                val iv = holder.getView<ImageView>(R.id.iv_protection_img)
                iv.loadWithGlide( item.url )
            }
        }
    }
}
