/*
 * Binds each WalletBankCardResp to a bank card row with logo, bank name, card type and formatted
 * card number. Null fields become empty strings, so a recycled row is cleared instead of keeping
 * old text.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WalletBankCardResp
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.toBankCard

class MyWalletBankCardManageAdapter : BaseQuickAdapter<WalletBankCardResp, BaseViewHolder>(
    R.layout.item_my_wallet_bank_card
) {
    override fun convert(holder: BaseViewHolder, item: WalletBankCardResp) {
        item?.run {
            holder.getView<ImageView>(R.id.iv_my_wallet_bank_card_logo).loadWithGlide(bankLogo ?: "")
            holder.setText(R.id.tv_my_wallet_bank_card_name, bankName?:"")
            holder.setText(R.id.tv_my_wallet_bank_card_type, name?:"")
            // The number goes through toBankCard only when it is present; a null number shows as
            // empty.
            holder.setText(R.id.tv_my_wallet_bank_card_number, bankCardNumber?.let { it.toBankCard() }?:"")

            holder.setText(R.id.tv_my_wallet_withdraw_tips,context.getString(R.string.mtl_bank_withdraw_limit_tips))
            // The withdraw tip text is set and then made invisible, which keeps its space in the
            // layout.
            holder.setVisible(R.id.tv_my_wallet_withdraw_tips,false)

            val unbindTextView: TextView = holder.getView(R.id.tv_my_wallet_bank_card_unbind)
            with(unbindTextView) {
                // OR-ing in the underline flag keeps the paint's existing flags while underlining
                // the unbind label.
                paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG;//下划线
                paint.isAntiAlias = true
            }
        }
    }


}
