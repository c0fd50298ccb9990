/*
 * Shows a station's price row: a fixed national price, the listed price formatted as currency for
 * the default locale, the paid unit price, and how much was saved. Null prices become zero before
 * they are parsed into BigDecimal.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.StationItem
import com.prisatec.jiuding.other.changeTextSizeWithDot
import com.prisatec.jiuding.other.makeAnotherColor
import com.prisatec.jiuding.other.makeSpannableString
import com.prisatec.jiuding.other.plus
import com.prisatec.jiuding.other.spannable
import java.math.BigDecimal
import java.text.NumberFormat

// 价格
class StationPriceAdapter : BaseQuickAdapter<StationItem,BaseViewHolder>(R.layout.item_gas_station_price) {
    var currency: NumberFormat = NumberFormat.getCurrencyInstance()

    override fun convert(holder: BaseViewHolder, item: StationItem) {
        holder.setText(R.id.tv_oil_national_price,"￥0.00")
        // BigDecimal(String) throws NumberFormatException for non-numeric text; a null
        // listingPrice is parsed as "0".
        holder.setText(R.id.tv_oil_station_price,currency.format(BigDecimal(item.listingPrice ?: "0")))
        holder.setText(R.id.tv_oil_current_price,item.paidUnitPrice?.changeTextSizeWithDot())
        // 节约的钱数 value(原定价格) - vaule(实际付款金额)
        holder.setText(R.id.tv_oil_save_price, spannable {
            // BigDecimal keeps the operands' scale, so 8.20 minus 7.65 prints as 0.55. With a null
            // paidUnitPrice, zero is subtracted and the full listed price appears.
            context.getString(R.string.mtl_gas_saved).makeSpannableString() + (item.listingPrice ?: "0").toBigDecimal().subtract(item.paidUnitPrice?.toBigDecimal() ?: BigDecimal.ZERO).toString().makeSpannableString().makeAnotherColor(Color.parseColor("#B13A33"))
        } + context.getString(R.string.mtl_common_yuan))

        holder.setText(R.id.tv_oil_type,item.moldType)
    }
}
