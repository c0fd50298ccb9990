/*
 * Binds a PriceResp payment option to a row: checkbox from isChecked, a Coil-loaded icon, the name
 * and an optional remark. paymentType drives the rest. Type "6" shows a quota text and, when a
 * discount value exists, a discount text. Types "2" and "8" show a balance text, and other types
 * hide the balance view. Balances are parsed as BigDecimal and formatted with formatCurrency.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.PriceResp
import com.prisatec.jiuding.other.formatCurrency

class PaymentMethodAdapter : BaseQuickAdapter<PriceResp, BaseViewHolder>(R.layout.item_payment_type) {

    override fun convert(holder: BaseViewHolder, item: PriceResp) {
        holder.getView<AppCompatCheckBox>(R.id.cb_pay_type).isChecked = item.isChecked
        val logo = item.payIcon
        val ivPayLogo = holder.getView<ImageView>(R.id.iv_pay_logo)
        Coil.imageLoader(ivPayLogo.context).enqueue(ImageRequest.Builder(ivPayLogo.context).apply {
            data(logo)
            placeholder(R.drawable.ic_default_item_placeholder)
            error(R.drawable.ic_default_item_placeholder)
            target(ivPayLogo)
        }.build())
        // Null name and remark become empty strings, and an empty remark also hides its view.
        holder.setText(R.id.tv_pay_name, item.payName.orEmpty())
                .setText(R.id.tv_pay_remark, item.remark.orEmpty())
                .setGone(R.id.tv_pay_remark, item.remark.isNullOrEmpty())
                .setGone(R.id.tv_discount, item.doubleDiscountValue.isNullOrEmpty() || item.paymentType != "6")
                .setGone(
                        R.id.tv_balance,
                        item.paymentType != "6" && item.paymentType != "2" && item.paymentType != "8"
                )
        // Texts are set only for the types whose views are visible; for any other type the balance
        // and discount views were already hidden above.
        when (item.paymentType) {
            // 赊销额度
            "6" -> {
                holder.setText(
                        R.id.tv_balance,
                        context.getString(
                                R.string.mtl_gas_available_quota_with_string_value,
                                (item.availableBalance ?: "0").toBigDecimal().formatCurrency()
                        )
                )
                holder.setText(
                        R.id.tv_discount,
                        context.getString(
                                R.string.mtl_gas_enjoy_discount_with_string_value,
                                item.doubleDiscountValue
                        )
                )
            }
            "2", "8" -> {
                holder.setText(
                        R.id.tv_balance,
                        context.getString(
                                R.string.mtl_gas_balance_with_string_value,
                                (item.availableBalance ?: "0").toBigDecimal().formatCurrency()
                        )
                )
            }
        }
    }

    /**
     * Code values for paymentType; the literals "6", "2" and "8" compared in convert equal
     * PAYMENT_IOUS, PAYMENT_CARD and PAYMENT_CARRIERS.
     */
    companion object {
        const val PAYMENT_WECHAT = "1"
        const val PAYMENT_CARD = "2"
        const val PAYMENT_WECHAT_ZG = "3"
        const val PAYMENT_IOUS = "6"
        const val PAYMENT_CARRIERS = "8"
    }
}
