/*
 * Shows images in a grid of three columns, each cell holding a thumbnail and a check box whose
 * state says whether that cell's source string is in mSelectImages.
 */
package com.prisatec.jiuding.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter
import com.prisatec.jiuding.http.glide.GlideApp

/**
 *  描述         ：图片选择适配器
 */
class ImageSelectAdapter (
    context: Context,
    // 已选择的图片
    private val mSelectImages: List<String>) :
    AppAdapter<String>(context) {
    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.image_select_item) {
        private val imageView: ImageView? by lazy {
            findViewById<ImageView>(
                R.id.iv_image_select_image)
        }
        private val checkBox: CheckBox? by lazy {
            findViewById<CheckBox>(
                R.id.cb_image_select_check)
        }

        /**
         * Loading with asBitmap decodes a single still frame, so an animated source shows as a
         * static thumbnail.
         */
        override fun onBindView(position: Int) {
            val uri = getItem(position)
            if (imageView != null) {
                GlideApp.with(context)
                    .asBitmap()
                    .load(uri)
                    .into(imageView!!)
            }
            if (checkBox != null) {
                // The checked state is read from mSelectImages only when the cell binds, by exact
                // string match, so after that list changes the adapter must be notified before the
                // boxes update.
                checkBox!!.isChecked = mSelectImages.contains(uri)
            }
        }
    }
}
