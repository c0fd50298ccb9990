package com.prisatec.jiuding.data

/** 查询所有银行卡响应 */
data class WalletAllBankCardResp(
    val agents: List<WalletBankCardResp> = emptyList(),
    val self: List<WalletBankCardResp> = emptyList()
)
