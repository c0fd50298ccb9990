package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

//账单,收入
data class MothBillModel(
    @JSONField(name = "income")
    var income: String? = "",

    @JSONField(name = "incomeAndExpenseList")
    var incomeAndExpenseList: List<IncomeAndExpense>? = listOf(),

    @JSONField(name = "oilGasList")
    var oilGasList: List<OilGas>? = listOf(),

    @JSONField(name = "saved")
    var saved: String? = "",

    @JSONField(name = "vehicleExpense")
    var vehicleExpense: String? = "",

    @JSONField(name = "waybillList")
    var waybillList: List<WaybillModel>? = listOf()
)
