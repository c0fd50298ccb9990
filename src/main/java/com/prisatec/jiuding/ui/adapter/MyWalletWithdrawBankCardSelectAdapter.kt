/*
 * Fills a sectioned bank-card picker from one WalletBankCardResp list: the section adapter sends
 * header entries to convertHeader with the section layout and card entries to convert with the
 * card row layout.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WalletBankCardResp
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.toBankCard

class MyWalletWithdrawBankCardSelectAdapter : BaseSectionQuickAdapter<WalletBankCardResp, BaseViewHolder>(
    R.layout.item_section_header_of_withdraw_select_bankcard,
    R.layout.item_my_wallet_select_withdraw_bankcard
) {
    override fun convert(holder: BaseViewHolder, item: WalletBankCardResp) {
        val ivBankLogo = holder.getView<ImageView>(R.id.iv_my_wallet_bank_card_logo)
        // A null logo URL is replaced with an empty string before loading.
        ivBankLogo.loadWithGlide(item.bankLogo ?: "")

        holder.setText(R.id.tv_my_wallet_bank_card_name, item.bankName)
        // The number is formatted by toBankCard only when present; a null number clears the field.
        holder.setText(R.id.tv_my_wallet_bank_card_number, item.bankCardNumber?.toBankCard() ?: "")
        holder.setText(R.id.tv_my_wallet_bank_card_owner, item.name)
    }

    override fun convertHeader(helper: BaseViewHolder, item: WalletBankCardResp) {
        // Header entries only carry the section title, so no card fields are bound here.
        helper.setText(R.id.tv_section_title, item.header)
    }

}
