/*
 * Binds each Ranking to a leaderboard row with its ranking label, phone and avatar, and uses a
 * bundled default avatar when the item has none.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.Ranking
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.loadWithGlide

class LeaderboardAdapter : BaseQuickAdapter<Ranking, BaseViewHolder>(R.layout.item_leaderboard) {
    override fun convert(holder: BaseViewHolder, item: Ranking) {
        item?.run {
            holder.setText(R.id.tv_ranking, rankingLabel)
            holder.setText(R.id.tv_user_mobile_phone, phone)
            // Both branches load into the same view, so a recycled row is reset to either this
            // item's avatar or the default drawable and never keeps an old picture.
            if (avatar.isNotNullOrEmpty()) {
                avatar?.let { holder.getView<ImageView>(R.id.iv_user_avatar).loadWithGlide(it) }
            } else {
                holder.getView<ImageView>(R.id.iv_user_avatar)
                    .loadWithGlide(R.drawable.ic_default_avatar)
            }
        }
    }

}
