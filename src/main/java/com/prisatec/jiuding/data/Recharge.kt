package com.prisatec.jiuding.data

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.alibaba.fastjson.annotation.JSONField

/**
 *
 * <pre>
 * <p>
 * 描述：充值列表
 * </p>
 * </pre>
 */
@Keep
data class Recharge(

    /**
     * 充值金额
     */
    @JSONField(name = "price")
    var price: Double? = 0.0,

    /**
     * 折扣率
     */
    @JSONField(name = "discount")
    var discount: Double? = 0.0,

    var checked: Boolean = false,

    var visibility: Boolean = false,

    ) : BaseObservable()
