/*
 * Binds bell income records to rows with title, time and amount, hiding the divider line under the
 * last row.
 */
package com.prisatec.jiuding.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.RecordsEntity

import rxhttp.wrapper.utils.LogUtil

//铃铛
class BellsRecordsAdapter :
    BaseQuickAdapter<RecordsEntity, BaseViewHolder>(R.layout.adapter_bells_records) {

    override fun convert(holder: BaseViewHolder, item: RecordsEntity) {
        // Logs the list size and row position on every bind.
        LogUtil.log("======convert===" + data.size + "=========" + holder.layoutPosition)
        holder.getView<TextView>(R.id.tv_title).text = item.souceLabel
        holder.getView<TextView>(R.id.tv_time).text = item.time
        holder.getView<TextView>(R.id.tv_number).text = item.numberLabel.toString()

        // Compares against the current data size at bind time. The else branch must set VISIBLE
        // again because a recycled holder may have been the last row before.
        if (data.size - 1 == holder.layoutPosition) {
            holder.getView<View>(R.id.line).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.line).visibility = View.VISIBLE
        }
    }
}
