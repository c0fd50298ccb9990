/*
 * Binds bell spending records into the same row layout as the income list, with the amount shown
 * as a negative in a fixed dark red.
 */
package com.prisatec.jiuding.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.RecordsEntity

//铃铛
class BellsRecordsConsumeAdapter :
    BaseQuickAdapter<RecordsEntity, BaseViewHolder>(R.layout.adapter_bells_records) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecordsEntity) {
        holder.getView<TextView>(R.id.tv_title).text = item.souceLabel
        holder.getView<TextView>(R.id.tv_time).text = item.time
        holder.getView<TextView>(R.id.tv_number).setTextColor(Color.parseColor("#772D2D"))
        // The minus sign is prepended to the label as text, so a numberLabel of 20 shows "-20".
        holder.getView<TextView>(R.id.tv_number).text ="-${item.numberLabel}"
        // Only the final row hides its divider; every other row resets it to visible, since
        // holders are reused.
        if (data.size - 1 == holder.layoutPosition) {
            holder.getView<View>(R.id.line).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.line).visibility = View.VISIBLE
        }
    }
}
