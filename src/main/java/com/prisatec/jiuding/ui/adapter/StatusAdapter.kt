/*
 * Shows status strings through AppAdapter, with one holder type that writes each position's item
 * into a text view.
 */
package com.prisatec.jiuding.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter

class StatusAdapter(context: Context) : AppAdapter<String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    /**
     * Each holder uses status_item; textView is looked up once, lazily, and the safe call skips
     * binding if the lookup yields null.
     */
    inner class ViewHolder : AppAdapter<String>.AppViewHolder(R.layout.status_item) {

        private val textView: TextView? by lazy { findViewById(R.id.tv_status_text) }

        override fun onBindView(position: Int) {
            textView?.text = getItem(position)
        }
    }
}
