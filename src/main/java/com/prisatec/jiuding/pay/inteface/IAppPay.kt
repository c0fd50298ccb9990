package com.prisatec.jiuding.pay.inteface

/**
 * 第三方支付接口
 */
interface IAppPay {
    /*发起支付*/
    fun pay(orderInfo: String)

    /*发起查询结果*/
    fun result()
}
