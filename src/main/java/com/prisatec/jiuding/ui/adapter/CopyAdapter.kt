/*
 * Shows ten copy_item rows that are inflated but never bound to any data.
 */
package com.prisatec.jiuding.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter

class CopyAdapter(context: Context) : AppAdapter<String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    override fun getItemCount(): Int {
        // The count is fixed at 10 and ignores the adapter's data.
        return 10
    }

    inner class ViewHolder : AppAdapter<String>.AppViewHolder(R.layout.copy_item) {
        /**
         * Binding does nothing, so each row looks exactly as the layout inflates.
         */
        override fun onBindView(position: Int) {}
    }
}
