/*
 * Shows one vehicle order handed in through an Intent extra and lets the user pick a refund reason
 * and submit a refund request. initData reads the serialized order, fills the header views from
 * it, then fetches the reason list into the adapter that initView creates. Tapping a reason's
 * checkbox stores its dictValue in selectedReason and marks only that row checked. The apply
 * button posts the order id and chosen reason, and the screen closes once the server accepts it.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSON
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.HotVehicleOrderModel
import com.prisatec.jiuding.data.RefundReasonModel
import com.prisatec.jiuding.databinding.ActivityRefundBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.RefundReasonAdapter
import kotlinx.coroutines.launch
import java.io.Serializable
import rxhttp.awaitResult
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

/**
 * Description:<退款><br>
 */
class RefundActivity : AppActivity() {

    private val binding: ActivityRefundBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRefundBinding.bind(findRootView(activity))
    }
    private lateinit var hotVehicleOrderModel: HotVehicleOrderModel

    private var refundReasonModelList: List<RefundReasonModel>? = null
    private lateinit var mAdapter: RefundReasonAdapter
    /**
     * Empty means no reason has been picked yet, and onClick refuses to submit while it stays
     * empty.
     */
    private var selectedReason: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_refund
    }

    override fun initData() {
        getSerializable<HotVehicleOrderModel>(INTENT_KEY_IN_ORDER_MODEL)?.let {
            hotVehicleOrderModel = it as HotVehicleOrderModel
            initContentData(hotVehicleOrderModel)
        }
        // getRefundReasons writes into mAdapter, so it relies on initView having assigned the
        // adapter before the response comes back.
        lifecycleScope.launch {
            getRefundReasons()
        }
    }

    private suspend fun getRefundReasons() {
        // The body is a JSON array string parsed with fastjson; on any failure getOrNull yields
        // null, the list stays empty and no message is shown.
        RxHttp.postJson("blade-system/dict-biz/refundReason")
            .toResponse<String>()
            .awaitResult()
            .getOrNull()?.let {
                mAdapter.setList(JSON.parseArray(it, RefundReasonModel::class.java))
            }
    }

    private fun initContentData(data: HotVehicleOrderModel) {
        val url = if (data.url.isNotNullOrEmpty()) data.url else ""
        val ivStationCover = binding.ivStationCover
        val imageLoader = Coil.imageLoader(ivStationCover.context)
        // The same placeholder drawable covers both the loading state and a failed or empty url.
        val request = ImageRequest.Builder(ivStationCover.context)
            .data(url)
            .target(ivStationCover)
            .placeholder(R.drawable.ic_default_item_placeholder)
            .error(R.drawable.ic_default_item_placeholder)
            .build()
        imageLoader.enqueue(request)
        binding.tvStationName.text =
            if (data.vehicleName.isNullOrEmpty()) {
                data.brandName + data.horsepowerName + data.vehicleTypeName
            } else data.vehicleName
        binding.tvGasType.text =
            if (data.norm.isNullOrEmpty()) {
                // With the safe calls, a null emission standard leaves the whole text null instead
                // of partly joined.
                data.emissionStandardName?.plus(data.drivingFormName)?.plus(data.engineName)
            } else data.norm
        binding.tvOrderTime.text = "下单时间：${data.placeOrderTime}"
        binding.tvPriceSum.text = "售价 ${data.sellingPrice}"
        binding.tvPriceDikou.text = "抵扣 ${data.offsetAmount}"
        binding.tvPriceDinjin.text = "定金 ${data.price}"
        binding.stvCheckCode.text = "核销码\n${data.writeOffCode}"
        binding.stvCheckCode.visibility =
            if ((data.orderStatus?.toInt() ?: 0) == 2) {
                View.VISIBLE
            } else View.GONE
    }

    override fun initView() {
        mAdapter = RefundReasonAdapter().apply {
            addChildClickViewIds(R.id.cb_select)
            setOnItemChildClickListener { adapter, view, position ->
                this.getItem(position)?.let {
                    // A row without a dictValue leaves the previous selection in selectedReason
                    // even though this row gets checked.
                    it.dictValue?.let { str -> selectedReason = str }
                }
                // 更新勾选字段
                this.data.forEachIndexed { index, refundReasonModel ->
                    refundReasonModel?.checked = index == position
                }
                // The full refresh is needed so the previously checked row redraws unchecked.
                this.notifyDataSetChanged()
            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@RefundActivity)
            adapter = mAdapter
        }

        setOnClickListener(R.id.btn_apply_refund)
    }

    /**
     * 申请退款
     */
    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_apply_refund -> {
                // Blocks the request until a reason row has been tapped.
                if (selectedReason.isEmpty()) {
                    toast("请选择退款原因")
                    return
                }

                lifecycleScope.launch {
                    // A null order id sends nothing and shows no message.
                    hotVehicleOrderModel.id?.let { submitApplyRefund(it, selectedReason) }
                }

            }
        }
    }

    /**
     * 提交申请退款
     */
    private suspend fun submitApplyRefund(orderId: String, refundReason: String) {
        // showLoading keeps a loading dialog up during the request; success shows the server
        // message and finishes the screen, failure shows the error and leaves the user here to
        // retry.
        RxHttp.postJson("mtl-tms/api/completevehicleorder/vehicleOrderRefund")
            .add("id", orderId)
            .add("refundReason", refundReason)
            .toResponse<String>()
            .showLoading(this@RefundActivity)
            .onSuccess {
                it.show()
                finish()
            }.onFailure {
                it.show()
            }
    }

    companion object {
        private const val INTENT_KEY_IN_ORDER_MODEL = "order_model"

        @Log
        fun start(context: Context, orderModel: Serializable?) {
            val intent = Intent(context, RefundActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ORDER_MODEL, orderModel)
            // Starting from a non-Activity context such as an application context requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

}
