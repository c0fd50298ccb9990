package com.prisatec.jiuding.data

/**
 * 收入支出数据
 */
data class IncomeExpendResp (


    val accountId: String? = "",
    /*
    结余金额
     */
    val balance: String? = "",
    val bankName: String? = "",
    val businessOrderNumber: String? = "",
    /*
    发生金额
     */
    val changeAmount: String? = "",
    /*
    变动服务名
     */
    val changeType: String? = "",
    val createDept: String? = "",
    val createTime: String? = "",
    val createUser: String? = "",
    val detailType: String? = "",
    val fundingSource: String? = "",
    val id: String? = "",
    val isDeleted: String? = "",
    /*
    会员姓名
     */
    val memName: String? = "",
    val memNum: String? = "",
    val phone: String? = "",
    /*
    摘要
     */
    val remark: String? = "",
    val serialNumber: String? = "",
    val status: String? = "",
    val updateTime: String? = "",
    val updateUser: String? = "",
    val useableBalance: String? = ""

)
