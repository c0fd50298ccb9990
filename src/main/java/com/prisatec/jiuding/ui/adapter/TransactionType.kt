/*
 * Maps each wallet transaction type to its display label, a string code, an icon and the label for
 * its reference number. Codes come in groups that share an icon: 100 to 103 use the bill icon, 200
 * to 203 the consumption icon, and 300 the withdraw icon. The two freight entries label their
 * number with the waybill-number string, OPERATION uses its own number string, and every other
 * entry uses the order-number string.
 */
package com.prisatec.jiuding.ui.adapter

import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.StringUtils.getString
import com.prisatec.jiuding.R

/**
 * Labels and number names are read through StringUtils.getString while the constants are built,
 * which happens once, when the enum class is first used. They therefore keep the text of the
 * locale active at that moment, and a later language change does not update them. value is kept as
 * a string code, not a number.
 */
enum class TransactionType(val label: String, val value: String, @DrawableRes val resId: Int, val numberName: String) {
    //    充值
    RECHARGE(
            getString(R.string.mtl_wallet_top_up),
            "100",
            R.drawable.ic_type_of_bill,
            getString(R.string.mtl_wallet_order_number),
    ),

    //    运费收入
    FREIGHT_INCOME(
            getString(R.string.mtl_wallet_freight_revenue),
            "101",
            R.drawable.ic_type_of_bill,
            getString(R.string.mtl_wallet_waybill_number),
    ),

    //    激励收入
    REWARD_INCOME(
            getString(R.string.mtl_wallet_incentive_income),
            "102",
            R.drawable.ic_type_of_bill,
            getString(R.string.mtl_wallet_order_number),
    ),

    //    退款
    REFUND(
            getString(R.string.mtl_wallet_refund),
            "103",
            R.drawable.ic_type_of_bill,
            getString(R.string.mtl_wallet_order_number),
    ),

    //    提现
    WITHDRAWAL(
            getString(R.string.mtl_wallet_withdraw),
            "200",
            R.drawable.ic_type_of_consumption,
            getString(R.string.mtl_wallet_order_number),
    ),

    //    运费支出
    FREIGHT_EXPENSE(
            getString(R.string.mtl_wallet_freight_expenses),
            "201",
            R.drawable.ic_type_of_consumption,
            getString(R.string.mtl_wallet_waybill_number),
    ),

    //    服务费支出
    SERVICE_FEE_EXPENSE(
            getString(R.string.mtl_wallet_service_fee_expenditure),
            "202",
            R.drawable.ic_type_of_consumption,
            getString(R.string.mtl_wallet_order_number),
    ),

    //    消费
    CONSUMPTION(
            getString(R.string.mtl_wallet_consumption),
            "203",
            R.drawable.ic_type_of_consumption,
            getString(R.string.mtl_wallet_order_number),
    ),

    //    运维消费
    OPERATION(
            getString(R.string.mtl_wallet_operation_and_maintenance),
            "300",
            R.drawable.ic_type_of_withdraw,
            getString(R.string.mtl_wallet_only_number),
    ),

}
