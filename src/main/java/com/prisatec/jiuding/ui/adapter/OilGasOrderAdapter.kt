/*
 * Order list adapter whose rows all show the same content. Each row gets a fixed cover image,
 * loaded by Coil with 4-pixel rounded corners, and a fixed set of goods, status, amount and
 * payment texts.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R

/**
 * package: com.prisatec.jiuding.ui.adapter
 * describe: 油气订单适配器
 */
class OilGasOrderAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_oil_gas_order) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val cover = holder.getView<ImageView>(R.id.iv_goods_cover)
        // Placeholder and error both use the station placeholder drawable, shown while the image
        // loads or if the load fails.
        Coil.imageLoader(cover.context).enqueue(ImageRequest.Builder(cover.context).apply {
            data("https://images.unsplash.com/photo-1644657154979-459f43a01d7d?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHx0b3BpYy1mZWVkfDR8NnNNVmpUTFNrZVF8fGVufDB8fHx8&auto=format&fit=crop&w=500&q=60")
            target(cover)
            transformations(RoundedCornersTransformation(4f))
            placeholder(R.drawable.ic_station_placeholder)
            error(R.drawable.ic_station_placeholder)
        }.build())
        // Each TextView is given a literal that already includes its label, such as the payable,
        // discount and actual paid amounts.
        holder.setText(R.id.tv_goods_name, "商品名称商品名称商品名称")
            .setText(R.id.tv_order_status, "已退款")
            .setText(R.id.tv_goods_type, "LNG 7号枪")
            .setText(R.id.tv_payable, "应付 ￥1000.00")
            .setText(R.id.tv_platform_offers, "平台优惠 ￥88.88")
            .setText(R.id.tv_coupon, "优惠券 ￥6.66")
            .setText(R.id.tv_voucher, "代金券 ￥6.66")
            .setText(R.id.tv_actual_pay, "实付 ￥897.22")
            .setText(R.id.tv_pay_type, "付款方式 白条支付")
            .setText(R.id.tv_pay_time, "付款时间 2022-03-05 14:57:06")
    }
}
