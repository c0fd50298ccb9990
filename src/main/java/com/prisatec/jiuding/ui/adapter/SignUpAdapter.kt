/*
 * Shows each Reward's name and quantity in a sign-up row.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.Reward

class SignUpAdapter : BaseQuickAdapter<Reward,BaseViewHolder>(R.layout.item_sign_up) {
    override fun convert(holder: BaseViewHolder, item: Reward) {
        // item has a non-null type in this signature, so this block runs on every bind.
        item?.let {
            holder.setText(R.id.tv_reward_name,it.name)
            holder.setText(R.id.tv_reward_quantity,it.quantity)
        }
    }
}
