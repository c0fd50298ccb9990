/*
 * Binds a waybill to a row and derives section visibility from string status codes. waybillStatus
 * 3, 4 or 5 picks a rejection tip and shows the gray reason group. Audit, pay and invoice status
 * then decide whether the upload and unload weight groups and their edit controls appear. When
 * neither detailed group shows, the summary weight layout is hidden too. Inside that layout each
 * per-item weight text appears only when its detailed group is hidden. Freight and billing appear
 * only for waybill status 2 with pay status 1.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WayBillBasicInfoEntity

class OtherStatusWaybillAdapter : BaseQuickAdapter<WayBillBasicInfoEntity, BaseViewHolder>(R.layout.item_waybill_others) {

    /**
     * Status "2" yields an unknown-status text that embeds both raw codes; any other status,
     * including null, yields the not-unloaded text.
     */
    private fun getDisplayWaybillStatusText(waybillStatus: String?, payStatus: String?): CharSequence {
        return when (waybillStatus) {
            "2" -> {
                "未知状态(运单状态：$waybillStatus 支付状态：$payStatus)"
            }
            else -> "未卸车"
        }
    }

    override fun convert(holder: BaseViewHolder, item: WayBillBasicInfoEntity) {
        holder.setText(R.id.tv_line_name, item.lineName)
        holder.setText(R.id.tv_vehicle_number,context.getString(R.string.mtl_waybill_vehicle_with_number,item.vehicleNumber))
        holder.setText(R.id.tv_waybill_number,context.getString(R.string.mtl_waybill_number_with_number,item.waybillNumber))
        holder.setText(R.id.tv_transport_company,context.getString(R.string.mtl_order_owner_name_label,item.cargoOwner))
        holder.setText(R.id.tv_goods_name,context.getString(R.string.mtl_order_goods_name_label,item.goodsName))
        holder.setText(R.id.tv_transport_price_in_content, context.getString(R.string.mtl_waybill_transport_unit_price, item.transportPrice,item.goodsUnit))
        holder.setText(R.id.tv_unload_time,context.getString(R.string.mtl_waybill_unload_time,item.unloadTime))
        // 计算是否显示不同灰色原因布局
        val isShowGrayLayout = item.waybillStatus == "3" || item.waybillStatus == "4" || item.waybillStatus == "5"
        // Statuses other than 3, 4 and 5 get the no-reason text, but the reason group is gone in
        // exactly those cases, so it is not shown.
        val latestRejectionReason =
                when (item.waybillStatus) {
                    "3" -> context.getString(R.string.mtl_waybill_upload_reject_tips)
                    "4" -> context.getString(R.string.mtl_waybill_unload_reject_tips)
                    "5" -> context.getString(R.string.mtl_waybill_upload_unload_reject_tips)
                    else -> context.getString(R.string.mtl_waybill_reject_no_reason)
                }
        holder.setGone(R.id.group_of_rejection_reason,!isShowGrayLayout)
        holder.setText(R.id.tv_waybill_rejection_reason,latestRejectionReason)
        // 是否显示"装重情况"信息
        val isShowLoadInfo =
                item.auditStatus == "0" || item.waybillStatus == "3" || item.waybillStatus == "5"
        // Upload weight shows only when load info applies and both payStatus and invoiceStatus are
        // "0"; for example, waybillStatus 3 with payStatus "1" hides the group and its edit
        // control.
        val isShowUploadWeight = isShowLoadInfo && item.payStatus == "0" && item.invoiceStatus == "0"
        holder.setGone(R.id.group_of_upload_info, !isShowUploadWeight)
        holder.setGone(R.id.tv_update_upload_info, !isShowUploadWeight)
        // Weight and unit are concatenated with no separator.
        holder.setText(R.id.tv_upload_weight, "${item.uploadWeight}${item.goodsUnit}")
        holder.setText(R.id.tv_upload_weight_label,context.getString(R.string.mtl_waybill_upload_number_with_unit,item.goodsUnit))

        // 是否显示"卸重情况"信息
        val isShowUnloadInfo = item.auditStatus == "0" || item.waybillStatus == "4" || item.waybillStatus == "5"
        // Same pay and invoice gate as the upload side, applied to the unload info.
        val isShowUnloadWeight = isShowUnloadInfo && item.payStatus == "0" && item.invoiceStatus == "0"
        holder.setGone(R.id.group_of_unload_info, !isShowUnloadWeight)
        holder.setGone(R.id.tv_update_unload_info, !isShowUnloadWeight)
        holder.setText(R.id.tv_unload_weight, "${item.unloadWeight}${item.goodsUnit}")
        holder.setText(R.id.tv_unload_weight_label,context.getString(R.string.mtl_waybill_unload_number_with_unit,item.goodsUnit))
        // 是否显示“总装卸重量”标签
        holder.setGone(R.id.cl_upload_unload_weight_layout,!isShowUploadWeight && !isShowUnloadWeight)
        // The format receives the unit, the weight and the unit again, in that order.
        holder.setText(R.id.tv_upload_weight_in_item, context.getString(R.string.mtl_waybill_upload_with_weight_unit,item.goodsUnit,item.uploadWeight ,item.goodsUnit))
        holder.setText(R.id.tv_unload_weight_in_item,context.getString(R.string.mtl_waybill_unload_with_weight_unit,item.goodsUnit,item.unloadWeight ,item.goodsUnit))
        // Inverse of the group visibility: the summary upload text is gone while the detailed
        // upload group shows, and visible otherwise.
        if (isShowUploadWeight) {
            holder.setGone(R.id.tv_upload_weight_in_item, true)
        } else {
            holder.setGone(R.id.tv_upload_weight_in_item, false)
        }
        if (isShowUnloadWeight) {
            holder.setGone(R.id.tv_unload_weight_in_item, true)
        } else {
            holder.setGone(R.id.tv_unload_weight_in_item, false)
        }
        holder.setText(R.id.tv_freight_amount, context.getString(R.string.mtl_waybill_freight_fee_with_amount,item.cashMoney))
        // Freight amount and the billing button share one condition; both show only when
        // waybillStatus is "2" and payStatus is "1".
        holder.setGone(R.id.tv_freight_amount,!(item.waybillStatus == "2" && item.payStatus == "1"))
        holder.setGone(R.id.shape_btn_view_billing,!(item.waybillStatus == "2" && item.payStatus == "1"))
        // 显示"实时邮寄"按钮
        val isShowMailButton = item.strExp2 == "eppen"
        // The mail button and its express tip are shown or hidden together, only when strExp2
        // equals the literal "eppen".
        holder.setGone(R.id.shape_btn_mail,!isShowMailButton)
        holder.setGone(R.id.ssl_layout_of_express_tips, !isShowMailButton)
    }
}
