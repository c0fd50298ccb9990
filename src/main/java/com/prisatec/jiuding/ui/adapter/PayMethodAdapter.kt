/*
 * Binds a PaymentMethod to a row: the checkbox mirrors the item's isCheck flag, the logo is loaded
 * from item.logo with Coil, and the name fills the text view.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.PaymentMethod

/**
 * package: com.prisatec.jiuding.ui.adapter
 * describe: 支付方式适配器
 */
class PayMethodAdapter : BaseQuickAdapter<PaymentMethod, BaseViewHolder>(R.layout.item_payment){
    override fun convert(holder: BaseViewHolder, item: PaymentMethod) {
        // The checked state is reapplied from the model on every bind, so a recycled row always
        // reflects its item rather than a previous row.
        holder.getView<AppCompatCheckBox>(R.id.cb_pay_type).isChecked = item.isCheck
        val logo = item.logo
        val ivPayLogo = holder.getView<ImageView>(R.id.iv_pay_logo)
        // Placeholder and error share one drawable; no transformation is applied to the logo.
        Coil.imageLoader(ivPayLogo.context).enqueue(ImageRequest.Builder(ivPayLogo.context).apply {
            data(logo)
            placeholder(R.drawable.ic_default_item_placeholder)
            error(R.drawable.ic_default_item_placeholder)
            target(ivPayLogo)
        }.build())
        holder.getView<TextView>(R.id.tv_pay_name).text = item.name

    }
}
