/*
 * Shows wallet income and expenditure records, formatting each row's sign, color, balance, order
 * number and serial number. Three top-level lookups map a detail type string to a TransactionType
 * entry's label, icon and number name. Each lookup scans TransactionType.values() for the first
 * entry whose value equals the given type, and falls back to a default when none matches.
 */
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

    /**
     * These are changeType codes. CHANGE_TYPE_ADD gets a plus sign and its own color,
     * CHANGE_TYPE_REDUCE gets a minus sign, and any other code shows the bare amount.
     */
    companion object {
        const val CHANGE_TYPE_ADD = "0"
        const val CHANGE_TYPE_REDUCE = "1"
    }

    override fun convert(holder: BaseViewHolder, item: IncomeExpendResp) {
        item?.run {
            holder.getView<ImageView>(R.id.iv_income_expend_type_icon)
                .setImageResource(getDetailTypeIcon(detailType))
            holder.setText(R.id.tv_income_expend_title, getDetailType(detailType))
            // For example, changeAmount "12.50" with changeType "1" shows "-12.50", while an
            // unlisted changeType such as "2" shows "12.50".
            holder.setText(
                R.id.tv_income_expend_amount,
                when (changeType) {
                    CHANGE_TYPE_ADD -> "+$changeAmount"
                    else -> if (changeType == CHANGE_TYPE_REDUCE) "-$changeAmount" else changeAmount
                }
            )
            // Only CHANGE_TYPE_ADD gets the first color; reduce and every other code share the
            // second color.
            holder.setTextColor(
                R.id.tv_income_expend_amount, when (changeType) {
                    CHANGE_TYPE_ADD -> Color.parseColor("#FF007FFF")
                    else -> if (changeType == CHANGE_TYPE_REDUCE) Color.parseColor("#E84637") else Color.parseColor("#E84637")
                })
            holder.setText(
                R.id.tv_income_expend_balance,
                context.getString(R.string.mtl_gas_balance_with_string_value, balance)
            )
            // The label comes from getDetailTypeNumberName, so an unknown detailType still gets
            // OPERATION's number name.
            holder.setText(
                R.id.tv_income_expend_waybill_number,
                "${getDetailTypeNumberName(detailType)}：${businessOrderNumber}"
            )
            // TextUtils.isEmpty is also true for null, so the row is hidden whenever there is no
            // order number, including when the text above would read "null".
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


/**
 * 根据支出/收入类型获取类型名称
 *
 * @param type String
 * @return String
 */
fun getDetailType(type: String?): String {
    // find returns the first entry whose value equals type, or null when none does. A null type
    // can match only an entry whose own value is null.
    val it = TransactionType.values().find {
        it.value == type
    }
    // Each matched entry returns its own label, and no match gives the fixed unknown label.
    return when (it) {
        TransactionType.RECHARGE -> TransactionType.RECHARGE.label
        TransactionType.FREIGHT_INCOME -> TransactionType.FREIGHT_INCOME.label
        TransactionType.REWARD_INCOME -> TransactionType.REWARD_INCOME.label
        TransactionType.REFUND -> TransactionType.REFUND.label
        TransactionType.WITHDRAWAL -> TransactionType.WITHDRAWAL.label
        TransactionType.FREIGHT_EXPENSE -> TransactionType.FREIGHT_EXPENSE.label
        TransactionType.SERVICE_FEE_EXPENSE -> TransactionType.SERVICE_FEE_EXPENSE.label
        TransactionType.CONSUMPTION -> TransactionType.CONSUMPTION.label
        TransactionType.OPERATION -> TransactionType.OPERATION.label
        else -> "未知"
    }
}

/**
 * 根据支出/收入类型获取类型图标
 *
 * @param type String
 * @return Int
 */
fun getDetailTypeIcon(type: String?): Int {
    // This uses the same lookup as getDetailType, but an unmatched type takes OPERATION's icon
    // instead of a separate unknown icon.
    val it = TransactionType.values().find {
        it.value == type
    }
    return when (it) {
        TransactionType.RECHARGE -> TransactionType.RECHARGE.resId
        TransactionType.FREIGHT_INCOME -> TransactionType.FREIGHT_INCOME.resId
        TransactionType.REWARD_INCOME -> TransactionType.REWARD_INCOME.resId
        TransactionType.REFUND -> TransactionType.REFUND.resId
        TransactionType.WITHDRAWAL -> TransactionType.WITHDRAWAL.resId
        TransactionType.FREIGHT_EXPENSE -> TransactionType.FREIGHT_EXPENSE.resId
        TransactionType.SERVICE_FEE_EXPENSE -> TransactionType.SERVICE_FEE_EXPENSE.resId
        TransactionType.CONSUMPTION -> TransactionType.CONSUMPTION.resId
        TransactionType.OPERATION -> TransactionType.OPERATION.resId
        else -> TransactionType.OPERATION.resId
    }
}

/**
 * 根据支出/收入类型获取编号名称
 *
 * @param type String
 * @return String
 */
fun getDetailTypeNumberName(type: String?): String {
    // This uses the same lookup again. Unmatched types fall back to OPERATION's number name, which
    // the adapter shows before the order number.
    val it = TransactionType.values().find {
        it.value == type
    }
    return when (it) {
        TransactionType.RECHARGE -> TransactionType.RECHARGE.numberName
        TransactionType.FREIGHT_INCOME -> TransactionType.FREIGHT_INCOME.numberName
        TransactionType.REWARD_INCOME -> TransactionType.REWARD_INCOME.numberName
        TransactionType.REFUND -> TransactionType.REFUND.numberName
        TransactionType.WITHDRAWAL -> TransactionType.WITHDRAWAL.numberName
        TransactionType.FREIGHT_EXPENSE -> TransactionType.FREIGHT_EXPENSE.numberName
        TransactionType.SERVICE_FEE_EXPENSE -> TransactionType.SERVICE_FEE_EXPENSE.numberName
        TransactionType.CONSUMPTION -> TransactionType.CONSUMPTION.numberName
        TransactionType.OPERATION -> TransactionType.OPERATION.numberName
        else -> TransactionType.OPERATION.numberName
    }
}
