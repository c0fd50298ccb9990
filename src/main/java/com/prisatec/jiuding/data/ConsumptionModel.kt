/*
 * Read-only record of one purchase, held entirely as display text.
 */
package com.prisatec.jiuding.data

/**
 * Every field is a String defaulting to empty, so price, count, savings and amount paid are stored
 * as given and never computed or formatted here.
 */
data class ConsumptionModel(
    val cover: String = "",
    val name: String = "",
    val price: String = "",
    val subName: String = "",
    val count: String = "",
    val attrName: String = "",
    val payMethod: String = "",
    val orderTime: String = "",
    val savedMoney: String = "",
    val actualPay: String = ""
)
