/*
 * Binds banner rows: the cover image is loaded through Coil, and the title and date are copied
 * into text views.
 */
package com.prisatec.jiuding.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.HomeBannerModel

class SjjActAdapter : BaseQuickAdapter<HomeBannerModel, BaseViewHolder>(R.layout.item_sjj_banner) {
    override fun convert(holder: BaseViewHolder, item: HomeBannerModel) {
        val imageView = holder.getView<AppCompatImageView>(R.id.iv_banner_cover)
        // A null or empty url falls back to resImg, so a url with any text always wins. Coil
        // enqueues the request asynchronously and delivers the loaded image to imageView.
        if (item.url.isNullOrEmpty()) {
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(item.resImg).target(imageView).build())
        } else {
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(item.url).target(imageView).build())
        }

        holder.setText(R.id.tv_banner_title, item.title)
            .setText(R.id.tv_banner_date, item.date)
    }

}
