/*
 * Binds authenticated vehicle records into cards whose look and action buttons depend on two
 * fields. When businessState is "1", the row is shown as the default vehicle, with a dark gradient
 * background, white text and white icons. Other rows clear the gradient and use dark text and
 * black icons. The certification code is mapped to a VehicleCertificateStatus, whose resId is
 * drawn as the badge, and a FAIL match decides which of delete, edit and set-default stay visible.
 * Both branches set the same colours and icons, so recycled holders don't keep a previous row's
 * styling.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.data.VehicleCertificateStatus
import com.prisatec.jiuding.other.loadWithGlide

class VehicleManagerAdapter : BaseQuickAdapter<AuthVehicleModel, BaseViewHolder>(R.layout.item_vehicle_manager) {
    override fun convert(holder: BaseViewHolder, item: AuthVehicleModel) {
        item?.let {
            holder.getView<ImageView>(R.id.iv_default_vehicle_icon).loadWithGlide(R.drawable.ic_mtl_vehicle_default_truck)
            holder.setText(R.id.tv_vehicle_number, it.number)
            // A null certificationStatus skips getByCode and leaves status null. The label on the
            // run block only names the lambda and doesn't change its result.
            val status = it.certificationStatus?.run VehicleCertificateStatus@{
                VehicleCertificateStatus.getByCode(this)
            }

            holder.setText(R.id.tv_vehicle_type, it.trailerType)
            holder.setText(R.id.tv_vehicle_length, it.trailerLength)
            val slItemView: ShapeLinearLayout = holder.getView(R.id.sll_item_view)
            // businessState is compared as a string, so only exactly "1" counts. Null or any other
            // value takes the non-default branch.
            if (it.businessState == "1") {
                holder.setText(R.id.stv_set_default_vehicle, context.getString(R.string.mtl_vehicle_default_vehicle))
                slItemView.shapeDrawableBuilder.apply {
                    setSolidGradientType(0)
                    setSolidGradientColors(Color.parseColor("#283768"), Color.parseColor("#43578E"))
                    intoBackground()
                }
                // 车牌号等更改字体颜色
                holder.setTextColor(R.id.tv_vehicle_number, Color.parseColor("#FFFFFF"))
                holder.setImageResource(R.id.iv_vehicle_type_area_icon, R.drawable.ic_mtl_vehicle_type_area_white)
                holder.setTextColor(R.id.tv_vehicle_type, Color.parseColor("#FFFFFF"))
                holder.setImageResource(R.id.iv_vehicle_type_area_length, R.drawable.ic_mtl_vehicle_type_length_wihte)
                holder.setTextColor(R.id.tv_vehicle_length, Color.parseColor("#FFFFFF"))
                // 底部的
                holder.setTextColor(R.id.tv_edit_vehicle, Color.parseColor("#FFFFFF"))
                // setGone(id, true) hides a view and false shows it. For a default vehicle with
                // status FAIL, the operation row shows edit only. Any other status hides the whole
                // operation row. With a null status, no visibility here is changed.
                status?.let {
                    // 添加认证的图片
                    holder.getView<ImageView>(R.id.iv_vehicle_auth_status).loadWithGlide(it.resId)
                    if (it.code == VehicleCertificateStatus.FAIL.code) {
                        holder.setGone(R.id.cl_operation_layout, false)
                        holder.setGone(R.id.tv_del_vehicle,true)
                        holder.setGone(R.id.tv_edit_vehicle, false)
                        holder.setGone(R.id.stv_set_default_vehicle,true)
                    } else {
                        holder.setGone(R.id.cl_operation_layout,true)
                        holder.setGone(R.id.tv_del_vehicle,true)
                        holder.setGone(R.id.tv_edit_vehicle, true)
                        holder.setGone(R.id.stv_set_default_vehicle,false)
                    }
                }
            } else {
                holder.setText(R.id.stv_set_default_vehicle, context.getString(R.string.mtl_vehicle_set_as_default))
                // Clearing the gradient colours and reapplying the background removes the dark
                // fill that a recycled holder may still carry from a default row.
                slItemView.shapeDrawableBuilder.clearSolidGradientColors()
                slItemView.shapeDrawableBuilder.intoBackground()
                // 车牌号等更改字体颜色
                holder.setTextColor(R.id.tv_vehicle_number, Color.parseColor("#03081A"))
                holder.setImageResource(R.id.iv_vehicle_type_area_icon, R.drawable.ic_mtl_vehicle_type_area_black)
                holder.setTextColor(R.id.tv_vehicle_type, Color.parseColor("#03081A"))
                holder.setImageResource(R.id.iv_vehicle_type_area_length, R.drawable.ic_mtl_vehicle_type_length_black)
                holder.setTextColor(R.id.tv_vehicle_length, Color.parseColor("#03081A"))
                // 底部的
                holder.setTextColor(R.id.tv_edit_vehicle, Color.parseColor("#03081A"))
                // For a non-default vehicle with a status, the operation row and delete are shown.
                // FAIL also shows edit and hides set-default, while any other status shows
                // set-default and hides edit.
                status?.let {
                    // 添加认证的图片
                    holder.getView<ImageView>(R.id.iv_vehicle_auth_status).loadWithGlide(it.resId)
                    if (status.code == VehicleCertificateStatus.FAIL.code) {
                        holder.setGone(R.id.cl_operation_layout, false)
                        holder.setGone(R.id.tv_del_vehicle,false)
                        holder.setGone(R.id.tv_edit_vehicle, false)
                        holder.setGone(R.id.stv_set_default_vehicle,true)
                    } else {
                        holder.setGone(R.id.cl_operation_layout,false)
                        holder.setGone(R.id.tv_del_vehicle,false)
                        holder.setGone(R.id.tv_edit_vehicle, true)
                        holder.setGone(R.id.stv_set_default_vehicle,false)
                    }
                }
            }
        }

    }
}
