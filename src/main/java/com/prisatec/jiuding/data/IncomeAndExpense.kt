package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * 收入支出统计数据
 */
data class IncomeAndExpense (
    @JSONField(name="month")  var month: String? = "",
    @JSONField(name="totalExpense") var totalExpense: String? = "",
    @JSONField(name="totalIncome")  var totalIncome: String? = ""
)
