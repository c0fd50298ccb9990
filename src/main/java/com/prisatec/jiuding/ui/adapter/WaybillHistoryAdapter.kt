/*
 * Binds each WaybillBean to one row of the item_waybill_history layout. convert first fills the
 * text fields with formatted strings. It then chooses the status label and its background drawable
 * from the waybillStatus code. Rows are recycled, and every status branch sets both the text and
 * the background, so no earlier row's status carries over.
 */
package com.prisatec.jiuding.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WaybillBean

/**
 * 运单历史列表Adapter
 */
class WaybillHistoryAdapter() :BaseQuickAdapter<WaybillBean, BaseViewHolder>(R.layout.item_waybill_history){

    /**
     * The base adapter calls this for each row it binds, and the row's view holder may still hold
     * an earlier item's values.
     */
    override fun convert(holder: BaseViewHolder, item: WaybillBean) {
        // A null field passed through %s prints as the word null. Only the two weights get a
        // fallback: an empty uploadWeight shows 0.00吨, and 12.5 shows 12.5吨.
        holder.setText(R.id.item_waybill_company_name, String.format("运单号：%s", item.waybillNumber))
            .setText(R.id.item_waybill_address, String.format("%s", item.lineName))
            .setText(R.id.item_waybill_goods_name, item.goodsName)
            .setText(R.id.item_waybill_money_name, String.format("%s元/吨", item.settlePrice))
            .setText(R.id.item_waybill_load_number, String.format("%s吨", if(TextUtils.isEmpty(item.uploadWeight)) "0.00" else item.uploadWeight))
            .setText(R.id.item_waybill_unloading_number, String.format("%s吨", if(TextUtils.isEmpty(item.unloadWeight)) "0.00" else item.unloadWeight))
            .setText(R.id.item_waybill_allow_loss, String.format("允许亏吨：%s吨", item.lossWeight))
            .setText(R.id.item_waybill_grab_date, String.format("抢单时间：%s", item.grabTime))

        // 按运单状态码显示状态文字和背景，未知或为空时显示已支付
        when (item.waybillStatus) {
            "1" -> {
                holder.setText(R.id.item_waybill_status_one, "未装车")
                    .setBackgroundResource(R.id.item_waybill_status_one, R.drawable.waybill_red_bg_ic)
            }
            "2" -> {
                holder.setText(R.id.item_waybill_status_one, "运输中")
                    .setBackgroundResource(R.id.item_waybill_status_one, R.drawable.waybill_orange_bg_ic)
            }
            "3" -> {
                holder.setText(R.id.item_waybill_status_one, "结算中")
                    .setBackgroundResource(R.id.item_waybill_status_one, R.drawable.waybill_green_bg_ic)
            }
            "4" -> {
                // Codes 4, 5 and 6 share the red background with code 1, and only the label text
                // tells them apart.
                holder.setText(R.id.item_waybill_status_one, "装车打回")
                    .setBackgroundResource(R.id.item_waybill_status_one, R.drawable.waybill_red_bg_ic)
            }
            "5" -> {
                holder.setText(R.id.item_waybill_status_one, "卸车打回")
                    .setBackgroundResource(R.id.item_waybill_status_one, R.drawable.waybill_red_bg_ic)
            }
            "6" -> {
                holder.setText(R.id.item_waybill_status_one, "装卸车打回")
                    .setBackgroundResource(R.id.item_waybill_status_one, R.drawable.waybill_red_bg_ic)
            }
            "7" -> {
                // Code 7 gives exactly the same label and green background as code 3.
                holder.setText(R.id.item_waybill_status_one, "结算中")
                    .setBackgroundResource(R.id.item_waybill_status_one, R.drawable.waybill_green_bg_ic)
            }
            else -> {
                holder.setText(R.id.item_waybill_status_one, "已支付")
                    .setBackgroundResource(R.id.item_waybill_status_one, R.drawable.waybill_blue_bg_ic)
            }
        }
    }
}
