/*
 * Binds order records from the server response into the directional order list, one row per item,
 * through BaseQuickAdapter's convert callback. Each row fills labelled texts from formatted string
 * resources and hides the ship name, contract number and remark texts when those values are null
 * or empty. The payment label comes from getPayMethod, which turns two code fields into one text.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.http.resp.OrderResp

class DirectionalOrderAdapter : BaseQuickAdapter<OrderResp?, BaseViewHolder>(R.layout.item_directional_order) {
    companion object {
        const val ORDER_TYPE_NORMAL = "0"
        const val ORDER_TYPE_PUBLIC = "1"
    }

    /**
     * Maps the two codes paymentMethod and payBelongs to one of four payment strings. For example,
     * paymentMethod "1" with payBelongs "0" gives the collect-by-platform text. Any other code in
     * either field gives an empty string, which is then passed into the payment label.
     */
    private fun getPayMethod(item: OrderResp): String {
        return when(item.paymentMethod) {
            //预付
            "0" -> {
                when(item.payBelongs) {
                    "0" -> {
                        context.getString(R.string.mtl_order_pay_of_prepaid_by_platform)
                    }
                    "1" -> {
                        context.getString(R.string.mtl_order_pay_of_prepaid_by_shipper)
                    }
                    else -> ""
                }
            }
            //到付
            "1" -> {
                when(item.payBelongs) {
                    "0" -> {
                        context.getString(R.string.mtl_order_pay_of_collect_by_platform)
                    }
                    "1" -> {
                        context.getString(R.string.mtl_order_pay_of_collect_by_shipper)
                    }
                    else -> ""
                }
            }
            else -> ""
        }

    }

    override fun convert(holder: BaseViewHolder, item: OrderResp?) {
        item?.also {
            // The distance is converted to Double and truncated to Int, so 12.7 km shows as 12.
            // Each setGone follows its setText, so a recycled row shows the text again when the
            // new item has a value and hides it when the value is null or empty.
            holder
                .setText(R.id.tv_line_name, it.lineName.toString())
                .setText(R.id.tv_about_distance, context.getString(R.string.mtl_order_about_distance_km, it.standardHaulDistance?.toDouble()?.toInt()))
                .setText(R.id.tv_source_tracking_number,context.getString(R.string.mtl_order_number_label, it.transportOrderNumber))
                .setText(R.id.tv_cargo_owner,context.getString(R.string.mtl_order_owner_name_label, it.cargoOwner))
                .setText(R.id.tv_goods_name,context.getString(R.string.mtl_order_goods_name_label, it.goodsName))
                .setText(R.id.tv_remaining_waybill, context.getString(R.string.mtl_order_remain_vehicles_label,it.remainCarNumber))
                .setText(R.id.tv_payment_method, context.getString(R.string.mtl_order_payment_type_label,getPayMethod(it)))
                .setText(R.id.tv_ship_name, context.getString(R.string.mtl_order_ship_name_label_with_value,it.vesselName))
                .setGone(R.id.tv_ship_name, it.vesselName.isNullOrEmpty())
                .setText(R.id.tv_contract_no, context.getString(R.string.mtl_order_contract_no_with_value,it.contractNumber))
                .setGone(R.id.tv_contract_no, it.contractNumber.isNullOrEmpty())
                .setText(R.id.tv_remark, context.getString(R.string.mtl_order_remark_with_value,it.remark))
                .setGone(R.id.tv_remark, it.remark.isNullOrEmpty())
        }
    }
}
