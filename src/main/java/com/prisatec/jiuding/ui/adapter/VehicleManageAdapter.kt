/*
 * Binds plain status strings into vehicle cards. The string picks a certification label and a
 * two-colour gradient badge, and it also decides whether the current-use tag appears. The plate
 * number and vehicle type are fixed texts, so every row shows the same vehicle details.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.show

class VehicleManageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vehicle_manage) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // item --> status
        val stvAuthStatus = holder.getView<ShapeTextView>(R.id.stv_auth_status)
        // Only "a", "b" and "c" are matched. Any other string, including an empty one, falls to
        // the failed-certification label with the orange-to-red gradient.
        when(item) {
            "a" -> {
                stvAuthStatus.text = "已认证"
                stvAuthStatus.shapeDrawableBuilder.setSolidGradientColors(
                    intArrayOf(Color.parseColor("#FFEEB5"), Color.parseColor("#FFD97E")))
                    .intoBackground()
            }
            "b" -> {
                stvAuthStatus.text = "未认证"
                stvAuthStatus.shapeDrawableBuilder.setSolidGradientColors(
                    intArrayOf(Color.parseColor("#F2F2F2"), Color.parseColor("#B8B8B8")))
                    .intoBackground()
            }
            "c" -> {
                stvAuthStatus.text = "认证中"
                stvAuthStatus.shapeDrawableBuilder.setSolidGradientColors(
                    intArrayOf(Color.parseColor("#95EC67"), Color.parseColor("#7BC958")))
                    .intoBackground()
            }
            else ->{
                stvAuthStatus.text = "认证失败"
                stvAuthStatus.shapeDrawableBuilder.setSolidGradientColors(
                    intArrayOf(Color.parseColor("#FAA4A4"), Color.parseColor("#FA6400")))
                    .intoBackground()
            }

        }

        // Only items equal to "a" show this tag. Every other row calls the remove extension, so a
        // recycled holder that once showed the tag is reset.
        val defaultVehicle = holder.getView<TextView>(R.id.tv_default_vehicle)
        if (item == "a") {
            defaultVehicle.show()
        } else {
            defaultVehicle.remove()
        }
        defaultVehicle.text = "当前使用"
        // TODO: vehicle number, type
        holder.setText(R.id.tv_vehicle_number,"宁A8888")
        holder.setText(R.id.tv_vehicle_type,"平板/13.4")
    }
}
