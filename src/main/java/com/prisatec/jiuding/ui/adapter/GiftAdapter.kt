/*
 * Binds each member activity award to a gift row: an image loaded asynchronously with Coil and a
 * name text.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.MemberActivityEntity

class GiftAdapter : BaseQuickAdapter<MemberActivityEntity, BaseViewHolder>(R.layout.item_gift){
    override fun convert(holder: BaseViewHolder, item: MemberActivityEntity) {
        holder.getView<ImageView>(R.id.iv_vip_gift_one).also {
            val url = item.awardImgUrl
            // Coil shows the placeholder drawable while the request runs and swaps in the default
            // gift drawable if loading fails.
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(url).target(it).apply {
                    placeholder(R.drawable.ic_default_item_placeholder)
                    error(R.drawable.ic_default_gift)
                }.build()
            )
        }

        holder.getView<TextView>(R.id.tv_vip_gift_one).also {
            val name = item.awardName
            // A null or empty award name falls back to a fixed built-in product name instead of
            // leaving the text blank.
            it.text = if (name.isNullOrEmpty()) "卡车宝贝润滑油18L" else item.awardName
        }
    }
}
