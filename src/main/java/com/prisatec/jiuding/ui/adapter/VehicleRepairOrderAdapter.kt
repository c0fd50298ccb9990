/*
 * Binds repair-shop orders into cards showing a cover image with a placeholder, the shop name, a
 * goods title, the model, the order time and three price lines prefixed with a yuan sign. The
 * string orderStatus picks the status label and decides which action buttons, the divider and the
 * button bar are shown.
 */
package com.prisatec.jiuding.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.VehicleOrderRepairEntity

class VehicleRepairOrderAdapter : BaseQuickAdapter<VehicleOrderRepairEntity, BaseViewHolder>(
    R.layout.item_vehicle_repair_order
) {

    /**
     * Texts here are built from literals and concatenation, which is what this suppressed lint
     * warning reports.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: VehicleOrderRepairEntity) {
        val iv: ImageView = holder.getView<ImageView>(R.id.iv_station_cover)
        iv.load(item.imgUrl){
            error(R.drawable.ic_default_item_placeholder)
            placeholder(R.drawable.ic_default_item_placeholder)

        }
        holder.getView<TextView>(R.id.tv_store_name).text=item.shopName
        //订单状态
        when(item.orderStatus){
            //0=已取消，1=待支付,2=已支付
            "0" ->{
                holder.getView<TextView>(R.id.tv_order_status).text="已取消"
                holder.getView<TextView>(R.id.tv_order_status).visibility = View.VISIBLE
                // INVISIBLE keeps the space of the cancel and pay buttons in the layout, while
                // GONE collapses the detail button, the divider and the button bar, so a cancelled
                // card ends with no action area.
                holder.getView<TextView>(R.id.stv_cancel_order).visibility=View.INVISIBLE
                holder.getView<TextView>(R.id.stv_go_pay).visibility=View.INVISIBLE
                holder.getView<TextView>(R.id.stv_detail).visibility=View.GONE
                holder.getView<View>(R.id.line).visibility=View.GONE
                holder.getView<ConstraintLayout>(R.id.cl_btns).visibility=View.GONE
            }
            "1" ->{
                holder.getView<TextView>(R.id.tv_order_status).text="待支付"
                holder.getView<TextView>(R.id.tv_order_status).visibility = View.VISIBLE
                // A pending order is the only state that shows cancel and pay, and detail stays
                // gone.
                holder.getView<TextView>(R.id.stv_cancel_order).visibility=View.VISIBLE
                holder.getView<TextView>(R.id.stv_go_pay).visibility=View.VISIBLE
                holder.getView<TextView>(R.id.stv_detail).visibility=View.GONE
                holder.getView<View>(R.id.line).visibility=View.VISIBLE
                holder.getView<ConstraintLayout>(R.id.cl_btns).visibility=View.VISIBLE
            }
            "2" ->{
                holder.getView<TextView>(R.id.tv_order_status).text="已支付"
                holder.getView<TextView>(R.id.tv_order_status).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.stv_cancel_order).visibility=View.INVISIBLE
                holder.getView<TextView>(R.id.stv_go_pay).visibility=View.INVISIBLE
                holder.getView<TextView>(R.id.stv_detail).visibility=View.VISIBLE
                holder.getView<View>(R.id.line).visibility=View.VISIBLE
                holder.getView<ConstraintLayout>(R.id.cl_btns).visibility=View.VISIBLE
            }
            else ->{
                // An unknown status hides only the label and the detail button. The cancel and pay
                // buttons, divider and button bar keep whatever visibility this recycled holder
                // last had.
                holder.getView<TextView>(R.id.tv_order_status).visibility = View.GONE
                holder.getView<TextView>(R.id.stv_detail).visibility=View.GONE
            }
        }

        // Only an exactly empty brandName falls back to goodsType. A null brandName takes the else
        // branch and sets null text.
        if (item.brandName==""){
            holder.getView<TextView>(R.id.tv_station_name).text=item.goodsType

        }else{
            holder.getView<TextView>(R.id.tv_station_name).text=item.brandName

        }
        holder.getView<TextView>(R.id.tv_gas_type).text=item.modelName
        holder.getView<TextView>(R.id.tv_order_time).text=item.orderTime
        // Price values are appended as stored on the entity, with no number formatting.
        holder.getView<TextView>(R.id.tv_price_sum).text="总价：￥"+item.amountPayable
        holder.getView<TextView>(R.id.tv_price_reduce).text="总优惠：￥"+item.totalDiscount
        holder.getView<TextView>(R.id.tv_price_paysum).text="实际支付：￥"+item.realPay


    }


}
