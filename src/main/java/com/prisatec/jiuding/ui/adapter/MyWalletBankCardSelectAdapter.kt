/*
 * Binds each string item to a bank card selection row, filling the logo, name and limit tips from
 * fixed values, so every row looks the same whatever the item holds.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.loadWithGlide

class MyWalletBankCardSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_my_wallet_select_bankcard
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        item?.run {
            holder.getView<ImageView>(R.id.iv_my_wallet_bank_card_logo).loadWithGlide(R.drawable.ic_test_bank_icon)
            holder.setText(R.id.tv_my_wallet_bank_card_name, "平安银行")
            holder.setText(R.id.tv_my_wallet_bank_card_tips, "单笔提现限额10万，单日提现限额102万")
        }
    }

}
