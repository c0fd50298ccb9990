/*
 * Pages through guide images where each item is a drawable resource ID, and the view holder sets
 * that ID on the row's root view.
 */
package com.prisatec.jiuding.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter

class GuideAdapter(context: Context) : AppAdapter<Int>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppAdapter<Int>.AppViewHolder(R.layout.guide_item) {
        /**
         * The cast runs lazily on first bind, so the root view of guide_item must be an ImageView.
         */
        private val imageView: ImageView by lazy { itemView as ImageView }

        override fun onBindView(position: Int) {
            imageView.setImageResource(getItem(position))
        }
    }
}
