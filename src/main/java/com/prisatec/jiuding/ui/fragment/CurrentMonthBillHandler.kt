/*
 * Writes a month bill's income, vehicle expenses and saved amounts into the fragment's three
 * this-month text views.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.MothBillModel
import com.prisatec.jiuding.other.formatBigNumber

class CurrentMonthBillHandler(private val fragment: MeFragment) :
    ((MothBillModel) -> Unit) {
    override fun invoke(data: MothBillModel) {
        // Any null amount shows three dashes instead of a formatted number.
        fragment.binding.tvIncomeThisMonth.text = data.income?.formatBigNumber() ?: "---"
        fragment.binding.tvExpensesThisMonth.text = data.vehicleExpense?.formatBigNumber() ?: "---"
        fragment.binding.tvSavedThisMonth.text = data.saved?.formatBigNumber() ?: "---"
    }

}
