/*
 * Binds each refund reason to a row that shows its dictionary value and a checkbox mirroring the
 * model's checked flag. The box shows only what checked holds at bind time.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.RefundReasonModel

class RefundReasonAdapter : BaseQuickAdapter<RefundReasonModel, BaseViewHolder>(R.layout.item_refund_reason) {

    override fun convert(holder: BaseViewHolder, item: RefundReasonModel) {
        item?.let {
            holder.setText(R.id.tv_refund_reason, it.dictValue)

            // The checkbox is set on every bind so a recycled row never keeps a previous row's
            // tick.
            holder.getView<CheckBox>(R.id.cb_select).isChecked = item.checked
        }
    }
}
