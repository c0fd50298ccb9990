/*
 * Binds one wallet balance-change record to a row: changeType picks both the icon and the sign put
 * before the amount, while balance, serial number and time are shown as received.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.IncomeExpendResp

class MyWalletWithdrawAdapter : BaseQuickAdapter<IncomeExpendResp, BaseViewHolder>(
    R.layout.item_my_wallet_withdraw
) {
    override fun convert(holder: BaseViewHolder, item: IncomeExpendResp) {
        item?.let {
            holder.getView<ImageView>(R.id.iv_withdraw_type_icon).apply {
                // Type "0" gets the bill icon, "1" the consumption icon, and any other value the
                // withdraw icon.
                setImageResource(
                    when (it.changeType) {
                        "0" -> R.drawable.ic_type_of_bill
                        "1" -> R.drawable.ic_type_of_consumption
                        else -> R.drawable.ic_type_of_withdraw
                    }
                )
            }

            holder.setText(R.id.tv_withdraw_title, "提现")

            // Type "0" adds a plus and "1" a minus, so amount 50.00 with type "1" shows -50.00;
            // any other type shows the amount unsigned.
            holder.setText(R.id.tv_withdraw_amount, when (it.changeType) {
                "0" -> "+${it.changeAmount}"
                "1" -> "-${it.changeAmount}"
                else -> it.changeAmount
            })
            holder.setText(R.id.tv_withdraw_balance, "余额：${it.useableBalance}")
            holder.setText(R.id.tv_withdraw_serial_number, "流水号：${it.serialNumber}")
            holder.setText(R.id.tv_withdraw_time, it.createTime)
        }
    }
}
