/*
 * Binds each AutoPartRecord into an item_autopart row: the shop photo goes through Coil's shared
 * image loader into the row's image view, and the shop name and address fill the two text views.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.AutoPartRecord

class AutoPartsAdapter :
    BaseQuickAdapter<AutoPartRecord, BaseViewHolder>(R.layout.item_autopart) {


    override fun convert(holder: BaseViewHolder, item: AutoPartRecord) {
        var img = holder.getView<ImageView>(R.id.img)
        val imageLoader = Coil.imageLoader(img.context)
        val request = ImageRequest.Builder(img.context)
            .data(item.shopPhoto)
            .target(img)
            .build()
        // Enqueue returns at once and the photo arrives later, so the text views below get filled
        // before the image shows.
        imageLoader.enqueue(request)

        holder.getView<TextView>(R.id.tv_name).setText(item.shopName)
        holder.getView<TextView>(R.id.tv_location).setText(item.shopAddress)
    }
}
