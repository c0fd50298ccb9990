/*
 * Shows one repair order's details. start puts the order id into the launching Intent. initData
 * later sends that id to the order-detail endpoint and fills the bound views from the parsed
 * entity. Request failures go to the error's show call instead.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.OrderRepairDetailEntity
import com.prisatec.jiuding.databinding.ActivityOrderRepairDetailBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *    desc    : 订单详情
 */
class OrderRepairDetailActivity : AppActivity() {

    companion object {
        /**
         * Both start and initData use this extra key: start writes the order id under it, and
         * initData reads it back through getString.
         */
        private const val INTENT_KEY_IN_ORDER_ID = "order_id"

        @Log
        fun start(context: Context, orderId: String?) {
            val intent = Intent(context, OrderRepairDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ORDER_ID, orderId)
            // A non-Activity context has no task to launch into, so FLAG_ACTIVITY_NEW_TASK is
            // added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The binding is attached to the root view found on the activity, so it works only once the
     * layout from getLayoutId is in place.
     */
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityOrderRepairDetailBinding.bind(findRootView(activity))
    }


    override fun getLayoutId(): Int = R.layout.activity_order_repair_detail



    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The request runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            RxHttp.get("mtl-tms/autoPartsApp/orderDetail")
                .add("id",getString(INTENT_KEY_IN_ORDER_ID))
                .toParser(object : ResponseParser<OrderRepairDetailEntity>() {})
                .showLoading(this@OrderRepairDetailActivity)
                .onSuccess {
                    val ivStationCover: ImageView = binding.ivStationCover
                    val imageLoader = Coil.imageLoader(ivStationCover.context)
                    // The same default drawable shows while the image loads and when imgUrl fails.
                    val request = ImageRequest.Builder(ivStationCover.context)
                        .data(it.imgUrl)
                        .target(ivStationCover)
                        .error(R.drawable.ic_default_item_placeholder)
                        .placeholder(R.drawable.ic_default_item_placeholder)
                        .build()
                    imageLoader.enqueue(request)
                    binding.tvStationName.text = it.shopName
                    // An empty brand name falls back to the goods type: brandName "" with
                    // goodsType "X" shows "X".
                    if(it.brandName == ""){
                        binding.tvGasType.text = it.goodsType
                    }else{
                        binding.tvGasType.text = it.brandName
                    }

                    // Amounts are appended as received: amountPayable 120 shows 总价：￥120.
                    binding.tvPriceSum.text = "总价：￥" + it.amountPayable
                    binding.tvPriceDikou.text = "总优惠：￥" + it.totalDiscount
                    binding.tvPriceDinjin.text = "实际支付：￥" + it.realPay
                    binding.tvOrderTime.text = "下单时间：" + it.orderTime

                    binding.tvPayTime.text = it.paymentTime.toString()
                    // tvOrderTime1 gets the bare time, without the label used on tvOrderTime.
                    binding.tvOrderTime1.text = it.orderTime.toString()
                }.onFailure {
                    it.show()
                }
        }
    }

    override fun initView() {

    }
}
