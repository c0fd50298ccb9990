/*
 * Binds redeemable offers to convert rows, each showing a whole-yuan price, a label and the bell
 * cost written as "N铃铛兑换".
 */
package com.prisatec.jiuding.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.BellsConvert

class BellsOilAdapter :
    BaseQuickAdapter<BellsConvert, BaseViewHolder>(R.layout.adapter_bells_convert) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BellsConvert) {
        // Rows with type -1 return before any text is set, so they keep whatever text the view
        // already has.
        if (item.type == -1) {
            return
        }
        // The money label is truncated to an integer after the yen sign, so "12.50" shows "¥12"
        // and a null label shows "¥null".
        holder.getView<TextView>(R.id.tv_money).text = "¥"+ item.moneyLable?.toDouble()?.toInt()
        holder.getView<TextView>(R.id.tv_label).text =  item.textLable
        holder.getView<TextView>(R.id.tv_label_count).text ="${item.convertNumberLable?.toDouble()?.toInt()}铃铛兑换"

    }
}
