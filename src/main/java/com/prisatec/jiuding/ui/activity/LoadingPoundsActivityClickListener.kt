/*
 * Toggles a bank-card row on tap by setting the adapter's checked state at the holder's position
 * to the opposite of its current isChecked value.
 */
package com.prisatec.jiuding.ui.activity

import com.drake.brv.BindingAdapter
import com.prisatec.jiuding.data.BankListEntity

class ClickListener(private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<BankListEntity>()
        adapter.setChecked(holder.bindingAdapterPosition, !model.isChecked)
    }
}
