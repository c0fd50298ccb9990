/*
 * Binds each waybill to a card showing its route, price, distance, vehicle, parties, payment terms
 * and loading and unloading proof. convert fills one row from a WayBillBasicInfoEntity. It calls
 * getDisplayText for the upload button text and getPayMethod for the payment line. It shows or
 * hides sections based on the status string and on whether loading and unloading images exist. The
 * loading image is fetched asynchronously through Coil with rounded corners.
 */
package com.prisatec.jiuding.ui.adapter

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.other.isNotNullOrEmpty

class UnloadWaybillAdapter : BaseQuickAdapter<WayBillBasicInfoEntity, BaseViewHolder>(R.layout.item_waybill_unload) {

    /**
     * 0, 3 and 5 give the upload prompt, and 1 and 4 give the unload prompt. Any other value, null
     * included, is formatted into the current-status string. For example, "2" produces that string
     * with 2 filled in.
     */
    private fun getDisplayText(waybillStatus: String?): String {
        return when (waybillStatus) {
            "0" -> "${context.getString(R.string.mtl_waybill_upload_tips)}"
            "1" -> "${context.getString(R.string.mtl_waybill_unload_tips)}"
            "3" -> "${context.getString(R.string.mtl_waybill_upload_tips)}"
            "4" -> "${context.getString(R.string.mtl_waybill_unload_tips)}"
            "5" -> "${context.getString(R.string.mtl_waybill_upload_tips)}"
            else -> "${context.getString(R.string.mtl_waybill_current_status_with_value, waybillStatus)}"
        }
    }

    /**
     * paymentMethod picks prepaid ("0") or collect ("1"), and payBelongs picks platform ("0") or
     * shipper ("1"). For example, "1" with "0" gives the collect-with-platform text. Any other
     * pair, including a null, gives an empty string.
     */
    private fun getPayMethod(item: WayBillBasicInfoEntity): String {
        return if (item.paymentMethod == "0" && item.payBelongs == "0") {
            "${context.getString(R.string.mtl_waybill_pay_prepaid_with_platform)}"
        } else if (item.paymentMethod == "0" && item.payBelongs == "1") {
            "${context.getString(R.string.mtl_waybill_pay_prepaid_with_shipper)}"
        } else if (item.paymentMethod == "1" && item.payBelongs == "0") {
            "${context.getString(R.string.mtl_waybill_pay_collect_with_platform)}"
        } else if (item.paymentMethod == "1" && item.payBelongs == "1") {
            "${context.getString(R.string.mtl_waybill_pay_collect_with_shipper)}"
        } else {
            ""
        }
    }

    override fun convert(holder: BaseViewHolder, item: WayBillBasicInfoEntity) {
        holder.setText(R.id.tv_line_name, item.lineName)

        holder.setText(R.id.tv_transport_price, item.transportPrice)
        holder.setText(R.id.tv_transport_price_unit, context.getString(R.string.mtl_waybill_unit_price_with_amount, item.goodsUnit))
        // If standardHaulDistance is null, null is passed into the distance format.
        holder.setText(R.id.tv_about_distance, context.getString(R.string.mtl_order_about_distance_km, item.standardHaulDistance?.toInt()))
        holder.setText(R.id.tv_vehicle_number, context.getString(R.string.mtl_waybill_vehicle_with_number, item.vehicleNumber))
        holder.setText(R.id.tv_waybill_number, context.getString(R.string.mtl_waybill_number_with_number, item.waybillNumber))
        holder.setText(R.id.tv_transport_company, context.getString(R.string.mtl_order_owner_name_label, item.cargoOwner))
        // The uploaded-pounds block is hidden only while the status is "0".
        holder.setGone(R.id.cl_uploaded_pounds_info, item.waybillStatus == "0")

        //设置装货图片
        val resources = context.resources
        val imageRadius = resources.getDimensionPixelSize(R.dimen.dp_5)
        val imageView = holder.getView<ImageView>(R.id.iv_upload_pounds_img)
        val imageUrl = item.uploadImg

        // This group is hidden when the URL is null or empty, but the Coil request below is still
        // built and enqueued in that case.
        holder.setGone(R.id.group_of_upload_info, imageUrl == null || imageUrl.isEmpty())

        // The request targets the holder's ImageView, so the image arrives on the view later. The
        // corner radius is dp_5 converted to pixels.
        val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .transformations(RoundedCornersTransformation(imageRadius.toFloat()))
            .build()
        imageLoader.enqueue(request)

        // Weight and unit are joined by a string template, so a null in either one shows as the
        // text null.
        holder.setText(R.id.tv_upload_weight, "${item.uploadWeight}${item.goodsUnit}")
        holder.setText(R.id.tv_upload_weight_label, context.getString(R.string.mtl_waybill_upload_number_with_unit, item.goodsUnit))
        // These two groups are complementary. The unload info shows only when unloadImg has text,
        // and the placeholder shows only when it does not.
        holder.setGone(R.id.group_of_unload_info, item.unloadImg.isNullOrEmpty())
        holder.setGone(R.id.group_of_unload_placeholder, item.unloadImg.isNotNullOrEmpty())

        // Only the last four characters of the account are shown, and a null account passes null.
        // The line is hidden below when receiverBank is null or empty.
        holder.setText(R.id.tv_receive_account, context.getString(R.string.mtl_waybill_receive_account, item.receiverBank, item.receiverAccounts?.takeLast(4)))
        holder.setGone(R.id.tv_receive_account, item.receiverBank.isNullOrEmpty())


        // The cancel button, the upload button and the operate-button layout all show only at
        // status "0".
        holder.setGone(R.id.shape_btn_waybill_cancel, !(item.waybillStatus == "0"))
        holder.setText(R.id.shape_btn_upload, getDisplayText(item.waybillStatus))
        holder.setGone(R.id.shape_btn_upload, !(item.waybillStatus == "0"))
        holder.setGone(R.id.cl_operate_btn_layout, !(item.waybillStatus == "0"))
        holder.setText(R.id.shape_btn_push_data, item.pushButtonName)
        // The push button shows only when isShowPushButton is "1" and the status is "1".
        holder.setGone(R.id.shape_btn_push_data, !(item.isShowPushButton == "1" && (item.waybillStatus == "1")))

        holder.setText(R.id.tv_upload_contact_person, item.consignorContact)
        // Address parts are joined with +, so a null part would appear as null in the text.
        holder.setText(R.id.tv_upload_contact_contact, item.sendProvince + item.sendCity + item.sendCounty)

        holder.setText(R.id.tv_unload_contact_person, item.consigneeContact)
        holder.setText(R.id.tv_unload_contact_contact, item.receiveProvince + item.receiveCity + item.receiveCounty)


        holder.setText(R.id.tv_goods_name, context.getString(R.string.mtl_order_goods_name_label, item.goodsName))
        holder.setText(R.id.tv_transport_price_in_content, context.getString(R.string.mtl_waybill_transport_unit_price, item.transportPrice, item.goodsUnit))
        holder.setText(R.id.tv_allow_deficit_rise_tons, context.getString(R.string.mtl_waybill_allow_deficit_rise_tons, item.allowLossWeight, item.goodsUnit, item.allowOverWeight, item.goodsUnit))
        // If getPayMethod returns an empty string, the payment label shows with no value.
        holder.setText(R.id.tv_payment_method, context.getString(R.string.mtl_waybill_payment_method, getPayMethod(item)))
        holder.setText(R.id.tv_take_order_time, context.getString(R.string.mtl_waybill_take_order_time, item.createTime))


    }


}
