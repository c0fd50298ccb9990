/*
 * Lists station facility names. The row at layout position 0 is styled dark and bold, and all
 * later rows use a different color with normal weight. Empty names hide the text view.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R

// 设施服务
class StationServiceAdapter(data:MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_station_service,data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tv = holder.getView<TextView>(R.id.tv_service_name)
        // Both branches set color and typeface because a recycled view from position 0 would
        // otherwise stay bold.
        if (holder.layoutPosition == 0) {
            tv.setTextColor(Color.parseColor("#03081A"))
            tv.typeface = Typeface.DEFAULT_BOLD
        } else {
            tv.setTextColor(Color.parseColor("#895A00"))
            tv.typeface = Typeface.DEFAULT

        }


        // TextUtils.isEmpty treats null and "" alike, so either one hides the name view instead of
        // showing blank text.
        if(TextUtils.isEmpty(item)){
            holder.getView<TextView>(R.id.tv_service_name).visibility = View.GONE
        }else{
            holder.setText(R.id.tv_service_name,item)
        }
    }
}
