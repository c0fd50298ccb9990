/*
 * Holds one bank card record as nullable strings that default to empty, and lets the same object
 * serve as a row in a sectioned list, where sectionHeader decides whether it is a header or an
 * item.
 */
package com.prisatec.jiuding.data

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * The last two fields are not card data: header defaults to null rather than empty, and
 * sectionHeader defaults to false, so an object built from card fields alone is an item row.
 */
data class WalletBankCardResp(
    val accountId: String? = "",
    val accountName: String? = "",
    val bankCardNumber: String? = "",
    val bankLogo: String? = "",
    val bankName: String? = "",
    val bindingStatus: String? = "",
    val createDept: String? = "",
    val createTime: String? = "",
    val createUser: String? = "",
    val errorInfo: String? = "",
    val id: String? = "",
    val idNumber: String? = "",
    val intExp1: String? = "",
    val intExp2: String? = "",
    val intExp3: String? = "",
    val isDeleted: String? = "",
    val jointLineNum: String? = "",
    val memNum: String? = "",
    val memType: String? = "",
    val name: String? = "",
    val phone: String? = "",
    val remark: String? = "",
    val reservedPhoneNumber: String? = "",
    val status: String? = "",
    val strExp1: String? = "",
    val strExp2: String? = "",
    val strExp3: String? = "",
    val updateTime: String? = "",
    val updateUser: String? = "",
    val userRole: String? = "",


    val header:String? = null,
    val sectionHeader:Boolean = false,
):SectionEntity{
    /**
     * Read from sectionHeader on every access, so isHeader and itemType always agree.
     */
    override val isHeader:Boolean
        get() = sectionHeader

    // -99 marks a section header row, -100 a normal item row
    override val itemType:Int
        get() = if(isHeader) -99 else -100
}
