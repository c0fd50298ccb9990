package com.prisatec.jiuding.data

/**
 * 押金状态
 */
sealed class DepositStatus {
    /**
     * 待支付 未退还
     */
    object NotPaidOrRefunded : DepositStatus()
    /**
     * 已支付
     */
    object Paid : DepositStatus()
    /**
     * 待退款
     */
    object RefundPending : DepositStatus()
    /**
     * 未知值
     * @param status 状态值
     */
    data class Unknown(val status: String?) : DepositStatus()
}
