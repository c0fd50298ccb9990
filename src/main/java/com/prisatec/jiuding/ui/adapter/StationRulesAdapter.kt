/*
 * Lists a station's usage rules as tags, one item_station_rules row for each string in the given
 * list, by setting the text of each row's root TextView.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R

/**
 * desc   : 油气站的使用规则标签（如“当前站点不能使用优惠券”）
 */
class StationRulesAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_station_rules, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // item_station_rules 的根就是标签 TextView
        (holder.itemView as? TextView)?.text = item
    }
}
