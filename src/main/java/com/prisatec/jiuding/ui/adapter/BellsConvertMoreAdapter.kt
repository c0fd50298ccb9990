/*
 * Binds each BellsConvert to an adapter_bells_convert1 row: the money with a ¥ sign, the label as
 * given, and the bell count followed by 铃铛兑换.
 */
package com.prisatec.jiuding.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.BellsConvert

class BellsConvertMoreAdapter :
    BaseQuickAdapter<BellsConvert, BaseViewHolder>(R.layout.adapter_bells_convert1) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BellsConvert) {

        // This binds like BellsOilAdapter but without the type -1 skip. The values truncate, so
        // "20.5" becomes ¥20.
        holder.getView<TextView>(R.id.tv_money).text = "¥"+ item.moneyLable?.toDouble()?.toInt()
        holder.getView<TextView>(R.id.tv_label).text =  item.textLable
        holder.getView<TextView>(R.id.tv_label_count).text ="${item.convertNumberLable?.toDouble()?.toInt()}铃铛兑换"

    }
}
