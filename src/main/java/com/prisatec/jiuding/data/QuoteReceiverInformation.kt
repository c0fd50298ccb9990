package com.prisatec.jiuding.data

/**
 * 报价人信息
 */
data class QuoteReceiverInformation(
    /**
     * 联系人
     */
    val receiver:String?,
    /**
     * 联系地址
     */
    val receiveAddress:String?,
    /**
     * 联系人电话
     */
    val consigneeTel:String?,
    /**
     * 寄送登录物品联系方式
     */
    val mailMethod:String?
)
