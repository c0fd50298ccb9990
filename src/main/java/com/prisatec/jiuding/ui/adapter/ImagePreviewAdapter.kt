/*
 * Shows a list of image sources, one per item, each loaded by Glide into a zoomable PhotoView.
 */
package com.prisatec.jiuding.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.github.chrisbanes.photoview.PhotoView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter
import com.prisatec.jiuding.http.glide.GlideApp

/**
 *    desc   : 图片预览适配器
 */
class ImagePreviewAdapter(context: Context) :
    AppAdapter<String>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.image_preview_item) {
        /**
         * The root view of the item layout is itself the PhotoView, so it is cast and not looked
         * up by id; the cast runs once, on first use.
         */
        private val photoView: PhotoView by lazy { itemView as PhotoView }

        override fun onBindView(position: Int) {
            GlideApp.with(context)
                .load(getItem(position))
                .into(photoView)
        }
    }
}
