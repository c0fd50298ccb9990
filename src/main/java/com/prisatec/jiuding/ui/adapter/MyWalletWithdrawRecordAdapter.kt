/*
 * Renders withdrawal history rows: the string status code picks both the label and its color, and
 * each row also shows the time, the amount and an account label built from the bank name and the
 * card number's last four characters.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WalletWithdrawResp

class MyWalletWithdrawRecordAdapter : BaseQuickAdapter<WalletWithdrawResp, BaseViewHolder>(
    R.layout.item_my_wallet_withdraw_record
) {

    /**
     * Status codes are strings matched against withdrawalStatus; applied, frozen and processing
     * all display as in progress.
     */
    companion object {

        const val WITHDRAW_STATUS_APPLY = "0"

        const val WITHDRAW_STATUS_FREEZE = "1"

        const val WITHDRAW_STATUS_ING = "2"

        const val WITHDRAW_STATUS_SUCCESS = "3"

        const val WITHDRAW_STATUS_FAIL = "4"

    }

    override fun convert(holder: BaseViewHolder, item: WalletWithdrawResp) {
        item?.let {
            when (it.withdrawalStatus) {
                // All three pending states share the blue in-progress style.
                WITHDRAW_STATUS_APPLY, WITHDRAW_STATUS_FREEZE, WITHDRAW_STATUS_ING -> {
                    holder.setTextColor(R.id.tv_withdraw_status, Color.parseColor("#007FFF"))
                    holder.setText(R.id.tv_withdraw_status, context.getString(R.string.mtl_wallet_withdrawing))
                }
                WITHDRAW_STATUS_SUCCESS -> {
                    holder.setTextColor(R.id.tv_withdraw_status, Color.parseColor("#38F3C1"))
                    holder.setText(R.id.tv_withdraw_status, context.getString(R.string.mtl_wallet_withdraw_success))
                }
                WITHDRAW_STATUS_FAIL -> {
                    holder.setTextColor(R.id.tv_withdraw_status, Color.parseColor("#A7A7A7"))
                    holder.setText(R.id.tv_withdraw_status, context.getString(R.string.mtl_wallet_withdraw_failed))
                }
                else -> {
                    // Unknown status: text only, color left as is
                    holder.setText(R.id.tv_withdraw_status, context.getString(R.string.mtl_wallet_withdrawing))
                }
            }

            holder.setText(R.id.tv_withdraw_time, it.createTime)
            holder.setText(R.id.tv_withdraw_amount, it.withdrawalAmount)
            // takeLast(4) keeps the final four characters, so 6222020012345678 gives 5678; a
            // number shorter than four is used whole.
            holder.setText(R.id.tv_withdraw_account, context.getString(R.string.mtl_wallet_withdraw_account, it.bankName, it.bankCardNumber?.takeLast(4)))
        }
    }
}
