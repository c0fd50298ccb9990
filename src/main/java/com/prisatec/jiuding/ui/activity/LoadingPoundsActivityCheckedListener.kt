/*
 * Keeps the activity's selected bank card in step with the adapter's checked state. Checking a row
 * stores its BankListEntity as bankCardInfo and copies its card number, bank name and holder into
 * upLoadPoundsModel. Unchecking clears all four values to null.
 */
package com.prisatec.jiuding.ui.activity

import com.drake.brv.BindingAdapter
import com.prisatec.jiuding.data.BankListEntity

class CheckedListener(private val adapter: BindingAdapter, private val activity: LoadingPoundsActivity) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean, allChecked: Boolean) {
        val model: BankListEntity = adapter.getModel(position) as BankListEntity
        model.isChecked = isChecked
        // notifyChange is called after the flag is set so the row can reflect the new isChecked
        // value.
        model.notifyChange()
        if (isChecked) {
            activity.bankCardInfo = model
            activity.upLoadPoundsModel.bankId = model.cardNumber
            activity.upLoadPoundsModel.bankName = model.bankName
            activity.upLoadPoundsModel.accountName = model.cardHolder
        } else {
            activity.bankCardInfo = null
            activity.upLoadPoundsModel.bankId = null
            activity.upLoadPoundsModel.bankName = null
            activity.upLoadPoundsModel.accountName = null
        }
    }
}
