/*
 * Binds a list of plain strings into bank card rows, where the string only decides whether the
 * bank type label is visible.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.show
import com.prisatec.jiuding.other.toBankCard

class BankCardManageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bank_card_manage) {


    override fun convert(holder: BaseViewHolder, item: String) {
        val tv = holder.getView<TextView>(R.id.tv_bank_type)
        // Only the exact string "a" shows the type label; any other value removes it from the
        // layout.
        if (item=="a"){
            tv.show()
        }else{
            tv.remove()
        }
        // The label text, bank name and card number are the same for every row and do not depend
        // on the item.
        tv.setText("线上支付")
        holder.setText(R.id.tv_bank_name, "中国工商银行")
            .setText(R.id.tv_bank_number,"62234".toBankCard())
    }
}
