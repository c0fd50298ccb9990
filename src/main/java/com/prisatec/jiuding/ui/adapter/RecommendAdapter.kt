/*
 * Binds each banner to a recommendation card. The cover loads through the project's Glide helper
 * and falls back to a bundled placeholder drawable when the cover URL is null or empty. The title
 * comes from the nested content object.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.other.loadWithGlide

class RecommendAdapter : BaseQuickAdapter<Banner, BaseViewHolder>(R.layout.item_recommend) {

    override fun convert(holder: BaseViewHolder, item: Banner) {
        val ivRecommendCover = holder.getView<ImageView>(R.id.iv_recommend_cover)
        if (item.cover.isNullOrEmpty()) {
            ivRecommendCover.loadWithGlide(R.drawable.ic_home_rd_test_placeholder)
        } else {
            ivRecommendCover.loadWithGlide(item.cover.orEmpty())
        }

        // The safe call passes null to setText when content is missing.
        holder.setText(R.id.tv_recommend_title, item.content?.title)

    }
}
