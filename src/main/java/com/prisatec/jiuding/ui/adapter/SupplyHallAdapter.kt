/*
 * Binds each GoodsSourceModel to one item_supply_hall row of a list of available goods sources.
 * convert first branches on orderType to fill the price area and the action button, then fills the
 * shared route, loading-time, vehicle, goods, payment and remark fields. getPayMethod turns the
 * pair of payment codes into a single label for the payment line. The string codes in the
 * companion object are compared against the model's fields, and unmatched codes fall back to empty
 * text rather than failing.
 */
package com.prisatec.jiuding.ui.adapter

import android.content.Context
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.GoodsSourceModel

class SupplyHallAdapter :
    BaseQuickAdapter<GoodsSourceModel, BaseViewHolder>(R.layout.item_supply_hall) {

    /**
     * 获取支付方式
     */
    private fun getPayMethod(context: Context, item: GoodsSourceModel): String {
        // Two-level match: paymentMethod picks prepaid or collect, then payBelongs picks platform
        // or shipper, so 0/1 yields the platform-collect label; any other value at either level
        // gives an empty string, which still fills the payment label's placeholder.
        return when {
            item.paymentMethod == PREPAID -> {
                //预付
                when (item.payBelongs) {
                    PLATFORM_PAYMENT -> context.getString(R.string.mtl_order_pay_of_prepaid_by_platform)
                    SHIPPER_PAYS -> context.getString(R.string.mtl_order_pay_of_prepaid_by_shipper)
                    else -> ""
                }
            }
            item.paymentMethod == ARRIVE_PAID -> {
                //到付
                when (item.payBelongs) {
                    PLATFORM_PAYMENT -> context.getString(R.string.mtl_order_pay_of_collect_by_platform)
                    SHIPPER_PAYS -> context.getString(R.string.mtl_order_pay_of_collect_by_shipper)
                    else -> ""
                }
            }
            else -> ""
        }
    }

    /**
     * Row views are recycled, so each branch sets text and visibility for the price views
     * explicitly instead of relying on the layout defaults.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsSourceModel) {
        when (item.orderType) {
            // Both codes share one layout: the numeric transportPrice is shown as the price, with
            // the goods unit in the unit text.
            COMMON_ORDER, NORMAL_ORDER -> {
                //普通订单
                holder.setText(R.id.tv_goods_price, item.transportPrice.toString())
                    .setText(
                        R.id.tv_goods_price_unit,
                        context.getString(
                            R.string.mtl_waybill_unit_price_with_amount,
                            item.goodsUnit
                        )
                    )
                    .setText(R.id.tv_grab_order, context.getString(R.string.mtl_order_take_order))
                    .setGone(R.id.tv_goods_price, false)
                    .setGone(R.id.tv_goods_price_unit, false)
                    .setGone(R.id.iv_quote_label, true)
            }
            // Quotation orders have no fixed price, so the price slot shows an awaiting-inquiry
            // text and the button gets the quote label; the quote icon is hidden here as in the
            // other branch.
            QUOTATION_ORDER -> {
                //竞价订单（委托询价）
                holder.setText(
                    R.id.tv_goods_price,
                    context.getString(R.string.mtl_quote_awaiting_inquiry)
                )
                    .setText(
                        R.id.tv_goods_price_unit,
                        context.getString(
                            R.string.mtl_waybill_unit_price_with_amount,
                            item.goodsUnit
                        )
                    )
                    .setText(R.id.tv_grab_order, context.getString(R.string.mtl_order_yp_quote))
                    .setGone(R.id.tv_goods_price, false)
                    .setGone(R.id.tv_goods_price_unit, false)
                    .setGone(R.id.iv_quote_label, true)
            }
        }
        // Distance is truncated toward zero after conversion, so 12.7 shows as 12; a null distance
        // passes null into the format. The dash between loading times appears only when both start
        // and end are non-empty, so start "A" with an empty end renders as "A" alone.
        holder.setText(R.id.tv_line_name, item.lineName)
            .setText(
                R.id.tv_about_distance,
                context.getString(
                    R.string.mtl_order_about_distance_km,
                    item.standardHaulDistance?.toDouble()?.toInt()
                )
            )
            .setText(
                R.id.tv_about_upload_time,
                context.getString(
                    R.string.mtl_order_upload_time_with_value,
                    item.startLoadingDateString,
                    if (item.startLoadingDateString?.isNotEmpty() == true &&
                        item.endLoadingDateString?.isNotEmpty() == true
                    ) "-" else "",
                    item.endLoadingDateString
                )
            )
            .setText(
                R.id.tv_support_length,
                item.needCarLength
            )
            .setGone(R.id.tv_support_length, TextUtils.isEmpty(item.needCarLength))
            .setText(
                R.id.tv_support_area,
                item.needCarType
            )
            .setGone(R.id.tv_support_area, TextUtils.isEmpty(item.needCarType))
            .setText(
                R.id.tv_goods_name,
                context.getString(R.string.mtl_order_goods_name_label, item.goodsName)
            )
            .setText(
                R.id.tv_remaining_waybill,
                context.getString(R.string.mtl_order_remain_vehicles_label, item.remainCarNumber)
            )
            .setText(
                R.id.tv_payment_method,
                context.getString(
                    R.string.mtl_order_payment_type_label,
                    getPayMethod(context, item)
                )
            )
            .setText(
                R.id.tv_remark,
                context.getString(R.string.mtl_order_remark_with_value, item.remark)
            )
            .setGone(R.id.tv_remark, item.remark.isNullOrEmpty())

    }

    /**
     * Payment, payer and order-type codes reuse "0" and "1", but each is only compared against its
     * own model field, so the overlap never collides.
     */
    companion object {
        const val PLATFORM_PAYMENT = "0"
        const val SHIPPER_PAYS = "1"

        const val PREPAID = "0"
        const val ARRIVE_PAID = "1"

        const val NORMAL_ORDER = "0"
        const val COMMON_ORDER = "1"
        const val QUOTATION_ORDER = "2"
    }
}
