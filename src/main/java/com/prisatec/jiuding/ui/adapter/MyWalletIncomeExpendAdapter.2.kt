package com.prisatec.jiuding.ui.adapter

/**
 * 根据支出/收入类型获取类型名称
 *
 * @param type String
 * @return String
 */
fun getDetailType(type: String?): String {
    // Matching is exact string equality on value, and the first constant in declaration order with
    // that value wins.
    val it = TransactionType.values().find {
        it.value == type
    }
    // A type that matches no constant shows "未知" instead of throwing, so unknown server codes
    // still render a label.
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
    val it = TransactionType.values().find {
        it.value == type
    }
    // A type that matches no constant reuses the OPERATION icon, so the row always gets a
    // drawable.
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
    val it = TransactionType.values().find {
        it.value == type
    }
    // A type that matches no constant falls back to OPERATION's number name, while getDetailType
    // shows "未知" for the same input.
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
