/*
 * Binds each InfoGatherRecordModel to a record row with the uploaded image, audit status label,
 * failure reason and gather time; BaseQuickAdapter calls convert once per bound position.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.InfoGatherRecordModel
import com.prisatec.jiuding.other.loadWithGlide

class InfoGatherRecordAdapter : BaseQuickAdapter<InfoGatherRecordModel, BaseViewHolder>(
    R.layout.item_info_gather_record
) {
    override fun convert(holder: BaseViewHolder, item: InfoGatherRecordModel) {
        item?.run {
            // A null image address is passed on as an empty string, so loadWithGlide is never
            // given null.
            holder.getView<ImageView>(R.id.iv_upload_image).loadWithGlide(gatherOrderImage ?: "")
            holder.setText(R.id.tv_audit_status_label, auditStatusLabel)
            holder.setText(R.id.tv_audit_fail_reason, "原因：$failReason")
            // The reason row is hidden when failReason is null or empty, so the text set above,
            // which would end in an empty or "null" reason, does not show.
            holder.setGone(R.id.tv_audit_fail_reason, failReason.isNullOrEmpty())
            holder.setText(R.id.tv_record_time, gatherTime)
        }
    }

}
