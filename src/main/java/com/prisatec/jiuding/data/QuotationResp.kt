/*
 * Holds one quotation record in which every field, including prices, times, counts and flags, is a
 * nullable string, so nothing here parses or checks any value.
 */
package com.prisatec.jiuding.data

/**
 * Each property defaults to an empty string, so an instance built with no arguments holds no
 * nulls, though a caller can still pass null; equals, hashCode and copy use all these fields.
 */
data class QuotationResp(
    val createDept: String? = "",
    val createTime: String? = "",
    val createUser: String? = "",
    val customerNo: String? = "",
    val deliveryNo: String? = "",
    val driverIdCard: String? = "",
    val driverName: String? = "",
    val driverTel: String? = "",
    val goodsName: String? = "",
    val id: String? = "",
    val inquiryTime: String? = "",
    val isDeleted: String? = "",
    val isSelected: String? = "",
    val lineName: String? = "",
    val loadTime: String? = "",
    val payBelongs: String? = "",
    val quotationPrice: String? = "",
    val quotationPriceTax: String? = "",
    val quotationTime: String? = "",
    val remainCarNumber: String? = "",
    val remark: String? = "",
    val status: String? = "",
    val transportOrderNumber: String? = "",
    val updateTime: String? = "",
    val updateUser: String? = "",
    val userId: String? = "",
    val vehicleName: String? = "",
    val standardHaulDistance: String? = ""
)
