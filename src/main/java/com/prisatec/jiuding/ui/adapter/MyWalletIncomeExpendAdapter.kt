package com.prisatec.jiuding.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.IncomeExpendResp

class MyWalletIncomeExpendAdapter : BaseQuickAdapter<IncomeExpendResp, BaseViewHolder>(
    R.layout.item_my_wallet_income_expenditure
) {

    companion object {
        const val CHANGE_TYPE_ADD = "0"
        const val CHANGE_TYPE_REDUCE = "1"
    }

    override fun convert(holder: BaseViewHolder, item: IncomeExpendResp?) {
        item?.run {
            holder.getView<ImageView>(R.id.iv_income_expend_type_icon)
                .setImageResource(getDetailTypeIcon(detailType))
            holder.setText(R.id.tv_income_expend_title, getDetailType(detailType))
            // CHANGE_TYPE_ADD gets a "+" prefix and CHANGE_TYPE_REDUCE a "-". Any other changeType
            // shows the raw amount with no sign. Example: "0" with 12.50 gives "+12.50".
            holder.setText(
                R.id.tv_income_expend_amount,
                when (changeType) {
                    CHANGE_TYPE_ADD -> "+$changeAmount"
                    else -> if (changeType == CHANGE_TYPE_REDUCE) "-$changeAmount" else changeAmount
                }
            )
            // Only CHANGE_TYPE_ADD gets the first colour. Every other changeType, known or not,
            // gets the second.
            holder.setTextColor(
                R.id.tv_income_expend_amount, when (changeType) {
                    CHANGE_TYPE_ADD -> Color.parseColor("#FF007FFF")
                    else -> if (changeType == CHANGE_TYPE_REDUCE) Color.parseColor("#E84637") else Color.parseColor("#E84637")
                })
            holder.setText(
                R.id.tv_income_expend_balance,
                context.getString(R.string.mtl_gas_balance_with_string_value, balance)
            )
            holder.setText(
                R.id.tv_income_expend_waybill_number,
                "${getDetailTypeNumberName(detailType)}：${businessOrderNumber}"
            )
            // TextUtils.isEmpty treats null as empty, so the order-number line is hidden for null
            // or empty numbers even though its text was already set.
            holder.setGone(
                R.id.tv_income_expend_waybill_number,
                TextUtils.isEmpty(businessOrderNumber)
            )
            holder.setText(
                R.id.tv_income_expend_serial_number,
                context.getString(R.string.mtl_wallet_serial_number_with_str_value, serialNumber)
            )
            holder.setText(
                R.id.tv_income_expend_time,
                createTime
            )
        }

    }


}
