/*
 * Binds each quotation response to a quote row for grabbing orders, filling price, line, distance,
 * goods, remaining vehicles, payment method, remark, load time and inquiry time through string
 * resources. The selection status picks one of two label images and shows or hides the grab-order
 * view, using the companion's status constants. getPayMethod maps the payment-owner code to a
 * localized label for the payment line.
 */
package com.prisatec.jiuding.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.QuotationResp

/**
 * 抢单 - 报价 item 样式
 */
class QuotationAdapter : BaseQuickAdapter<QuotationResp, BaseViewHolder>(R.layout.item_quotation) {

    /**
     * These codes are compared against string fields of the response. Several share the values "0"
     * and "1", so each one only has meaning against its own field.
     */
    companion object {
        const val NORMAL_ORDER = "0"  // 普通
        const val COMMON_ORDER = "1"
        const val QUOTATION_ORDER = "2"
        const val PLATFORM_PAYMENT = "0" // 平台支付
        const val SHIPPER_PAYS = "1" // 货主支付
        const val PREPAID = "0" // 预付
        const val ARRIVE_PAID = "1" // 到付

        // 报价表 状态 0-待选中 1-已选中
        /**
         * 待确认
         */
        const val BID_STATUS_WAIT_CONFIRM: String = "0"

        /**
         * 已中标
         */
        const val BID_STATUS_BID: String = "1"
    }

    /**
     * "0" gives the platform-payment label and "1" the shipper label. Any other value, or null,
     * gives an empty string, so the payment line keeps its prefix with no value after it.
     */
    private fun getPayMethod(context: Context, item: QuotationResp): String =
        when (item.payBelongs) {
            PLATFORM_PAYMENT -> context.getString(R.string.mtl_order_pay_with_platform)
            SHIPPER_PAYS -> context.getString(R.string.mtl_order_pay_with_shipper)
            else -> ""
        }

    override fun convert(holder: BaseViewHolder, item: QuotationResp) {
        // 报价金额
        holder.setText(R.id.tv_goods_price, item.quotationPrice.toString())
        // The unit is always the per-ton yuan string, whatever the goods are.
        holder.setText(R.id.tv_goods_price_unit, context.getString(R.string.mtl_common_yuan_per_ton))
        // 报价标签
        holder.setImageResource(R.id.iv_quote_label, if (item.isSelected == BID_STATUS_BID) {
            R.drawable.ic_yp_to_be_confirmed
        } else {
            R.drawable.ic_yp_quoting
        })
        // The grab-order view is gone unless isSelected equals BID_STATUS_BID, which keeps it in
        // step with the image choice above.
        holder.setGone(R.id.tv_grab_order, item.isSelected != BID_STATUS_BID)
        // 线路名称
        holder.setText(R.id.tv_line_name, item.lineName)
        // 大概距离
        holder.setText(R.id.tv_about_distance, context.getString(R.string.mtl_order_about_distance_km, item.standardHaulDistance?.toDouble()?.toInt()))
        // 货名
        holder.setText(R.id.tv_goods_name, context.getString(R.string.mtl_order_goods_name_label, item.goodsName))
        // 剩余装车
        holder.setText(R.id.tv_remaining_waybill, context.getString(R.string.mtl_order_remain_vehicles_label, item.remainCarNumber))
        // 支付方式
        holder.setText(R.id.tv_payment_method, context.getString(R.string.mtl_quote_payment_method_with_single_value, getPayMethod(context, item)))
        // 备注
        holder.setText(R.id.tv_remark, context.getString(R.string.mtl_order_remark_with_value, item.remark))
        // The remark text is set first, and the view is then hidden when the remark is null or
        // empty, so the label never appears on its own.
        holder.setGone(R.id.tv_remark, item.remark.isNullOrEmpty())
        // 装车时间
        holder.setText(R.id.tv_about_upload_time, context.getString(R.string.mtl_order_upload_time_with_single_value, item.loadTime))
        // 询价时间
        holder.setText(R.id.tv_inquiry_time, context.getString(R.string.mtl_quote_inquiry_time_with_value, item.inquiryTime))
    }
}
