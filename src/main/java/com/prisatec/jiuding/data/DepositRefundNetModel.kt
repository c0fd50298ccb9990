/*
 * Describes a deposit refund's progress: the amount, the id, the current action and a list of
 * timeline entries.
 */
package com.prisatec.jiuding.data

/**
 * The non-null fields have their own defaults: nowActionIndex is 0 and timeLineList is empty.
 */
data class DepositRefundNetModel(
    val amount: String? = "",
    val id: String? = "",
    val nowActionDescription: String? = "",
    val nowActionIndex: Int = 0,
    val nowActionName: String? = "",
    val time: String? = "",
    val timeLineList: List<TimeLine> = listOf()
)
