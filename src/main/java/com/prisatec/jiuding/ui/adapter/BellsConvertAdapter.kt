/*
 * Binds daily sign-in entries to tiles whose icon, background fill and points colour come from the
 * sign-in status. The date and a whole-number point value are then written for every status.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.SignIn
import com.prisatec.jiuding.other.loadWithGlide

//铃铛
class BellsConvertAdapter :
    BaseQuickAdapter<SignIn, BaseViewHolder>(R.layout.adapter_bells_sign) {
    override fun convert(holder: BaseViewHolder, item: SignIn) {
        // Only "0" and "1" are matched, so null or any other status takes the last branch.
        when (item.signStatus) {
            //0 未签到
            "0" -> {
                holder.getView<ImageView>(R.id.img).loadWithGlide(R.drawable.ic_bells_top)
                // The colour is only stored on the shape builder until intoBackground applies it
                // to the layout's background.
                holder.getView<ShapeLinearLayout>(R.id.shape_bg).shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFCB45")).intoBackground()
                holder.getView<TextView>(R.id.tv_integral).setTextColor(Color.parseColor("#E86932"))
            }
            //已签到
            "1" -> {
                holder.getView<ImageView>(R.id.img).loadWithGlide(R.drawable.ic_bells_duigou)
                holder.getView<ShapeLinearLayout>(R.id.shape_bg).shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFDC83")).intoBackground()
                holder.getView<TextView>(R.id.tv_integral).setTextColor(Color.parseColor("#FF9A02"))

            }
            //漏签
            else -> {
                holder.getView<ImageView>(R.id.img).loadWithGlide(R.drawable.ic_bells_no)
                holder.getView<ShapeLinearLayout>(R.id.shape_bg).shapeDrawableBuilder.setSolidColor(Color.parseColor("#F0EBDC")).intoBackground()
                holder.getView<TextView>(R.id.tv_integral).setTextColor(Color.parseColor("#A5A5A5"))
            }



        }
        // The integral string is parsed as a double and truncated, so "5.0" shows "5" and "5.9"
        // shows "5". A null integral shows the text "null". A non-numeric string throws
        // NumberFormatException.
        holder.getView<TextView>(R.id.tv_integral).text=item.integral?.toDouble()?.toInt().toString()
        holder.getView<TextView>(R.id.tv_date).text=item.signDate
    }
}
