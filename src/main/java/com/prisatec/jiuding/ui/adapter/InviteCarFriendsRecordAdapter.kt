/*
 * Fills each invite record row with the invited phone and its status label, setting both on every
 * bind so a recycled row drops the previous item's text.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.InviteRecordModel

class InviteCarFriendsRecordAdapter : BaseQuickAdapter<InviteRecordModel, BaseViewHolder>(
    R.layout.item_invite_car_friends_record
) {

    override fun convert(holder: BaseViewHolder, item: InviteRecordModel) {
        item?.run {
            holder.setText(R.id.tv_invited_phone,phone)
            holder.setText(R.id.tv_invited_status,statusLabel)
        }
    }
}
