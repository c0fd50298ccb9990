/*
 * Binds each Winner into a grid cell that shows an avatar and a phone number. A null or empty
 * avatar loads the bundled default drawable through loadWithGlide, and any other value loads that
 * avatar.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.Winner
import com.prisatec.jiuding.other.loadWithGlide

class WinnersInnerAdapter: BaseQuickAdapter<Winner, BaseViewHolder>(R.layout.item_winner_inner_list) {

    override fun convert(holder: BaseViewHolder, item: Winner) {
        item?.let {
            val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
            if (it.avatar.isNullOrEmpty()) {
                ivAvatar.loadWithGlide(R.drawable.ic_default_avatar)
            } else {
                ivAvatar.loadWithGlide(it.avatar)
            }

            holder.setText(R.id.tv_phone, it.phone)
        }
    }
}
