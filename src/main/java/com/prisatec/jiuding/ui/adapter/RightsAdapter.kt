/*
 * Binds each member activity entry to a VIP coupon row showing the award name, the sub-type and
 * the count. When the award name is null or empty, a fixed default label is shown instead.
 */
package com.prisatec.jiuding.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.MemberActivityEntity

class RightsAdapter : BaseQuickAdapter<MemberActivityEntity, BaseViewHolder>(R.layout.item_vip_coupon) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MemberActivityEntity) {
        val tvVipCouponName = holder.getView<TextView>(R.id.tv_vip_coupon_name)
        // This default text is used only when awardName is null or empty.
        tvVipCouponName.text = if (item.awardName.isNullOrEmpty()) "满500减5元" else item.awardName
        val tvVipCouponType = holder.getView<TextView>(R.id.tv_vip_coupon_type)
        tvVipCouponType.text = item.subType
        val tvVipCouponCount = holder.getView<TextView>(R.id.tv_vip_coupon_count)
        // For example, awardNum 3 renders "x3张".
        tvVipCouponCount.text = "x${item.awardNum}张"
    }
}
