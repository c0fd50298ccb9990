/*
 * Binds each withdrawal record to a row that shows the amount, the apply time and the balance.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WithdrawalRecordItemModel

class WithdrawListAdapter : BaseQuickAdapter<WithdrawalRecordItemModel, BaseViewHolder>(R.layout.item_withdraw_details) {
    override fun convert(holder: BaseViewHolder, item: WithdrawalRecordItemModel) {
        item?.let {
            holder.setText(R.id.tv_withdraw_amount, it.withdrawAmount)
            holder.setText(R.id.tv_withdraw_time, it.applyTime)
            // The string concatenation turns a null accountBalance into the text 余额 null.
            holder.setText(R.id.tv_account_balance, "余额 " + it.accountBalance)
        }
    }
}
