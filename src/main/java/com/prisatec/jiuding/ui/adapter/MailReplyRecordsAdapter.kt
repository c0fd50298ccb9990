/*
 * Binds each MailReplyResp to a row with the waybill number, the creation time and the receipt
 * image, which loadWithGlide puts into the delivery number image view.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.MailReplyResp
import com.prisatec.jiuding.other.loadWithGlide

class MailReplyRecordsAdapter : BaseQuickAdapter<MailReplyResp, BaseViewHolder>(
    R.layout.item_mail_reply_records
) {
    override fun convert(holder: BaseViewHolder, item: MailReplyResp) {
        item?.run {
            holder.setText(R.id.tv_waybill_number, waybillNumber)
            holder.setText(R.id.tv_create_time, createTime)
            // receiptImg is passed as it stands, with no fallback for a missing value.
            holder.getView<ImageView>(R.id.iv_express_delivery_number).loadWithGlide(
                receiptImg
            )
        }
    }
}
