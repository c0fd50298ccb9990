/*
 * Shows one vehicle order fetched by id and offers the actions its status allows: cancel, pay the
 * deposit, request a refund or withdraw a refund request. start puts the id into the intent,
 * initData loads the order in a coroutine and stores it in hotVehicleOrderModel, and
 * initContentData fills the views from it. onClick reads that stored model to choose an action, so
 * the buttons do nothing until a load has succeeded. Cancelling and withdrawing a refund both ask
 * for confirmation first, then post the id and close the screen on success or show the error.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.HotVehicleOrderModel
import com.prisatec.jiuding.databinding.ActivityOrderDetailBinding
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.dialog.MessageDialog
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class OrderDetailActivity : AppActivity(){

    private val binding by viewBinding(ActivityOrderDetailBinding::bind)

    companion object {
        private const val INTENT_KEY_IN_ORDER_ID = "order_id"
        @Log
        fun start(context: Context, orderId: String?) {
            Intent(context, OrderDetailActivity::class.java).apply {
                putExtra(INTENT_KEY_IN_ORDER_ID, orderId)
                // Starting an activity from a non-Activity context such as an Application needs
                // FLAG_ACTIVITY_NEW_TASK, or Android throws instead of opening the screen.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * Stays null until the detail request succeeds; a failed load leaves it null, so
     * initContentData draws nothing and every click branch is skipped.
     */
    private var hotVehicleOrderModel: HotVehicleOrderModel? = null

    override fun initView() {
        setOnClickListener(
            R.id.stv_cancel_order,
            R.id.stv_tuikuan,
            R.id.stv_go_pay,
        )
    }

    override fun initData() {

        lifecycleScope.launch {
            // The result is stored before rendering so that onClick later acts on the same order
            // that is shown.
            hotVehicleOrderModel = getHotVehicleOrderDetails()
            initContentData(hotVehicleOrderModel)
        }
    }

    /**
     * Only onConfirm is overridden, so dismissing the dialog leaves the order untouched.
     */
    private fun showCancelWarningDialog(model:HotVehicleOrderModel) {
        MessageDialog.Builder(this)
            .setMessage("是否确认取消该订单？")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    cancelOrder(model.id)
                }
            })
            .show()
    }

    private fun initContentData(hotVehicleOrderModel: HotVehicleOrderModel?) {
        hotVehicleOrderModel?.apply {
            // A null or empty url becomes an empty string, and the placeholder and error drawables
            // below stand in for the missing image.
            val cover = if (url.isNotNullOrEmpty()) url else ""
            binding.ivStationCover.load(cover) {
                placeholder(R.drawable.ic_default_item_placeholder)
                error(R.drawable.ic_default_item_placeholder)
            }

            binding.tvStationName.run {
                // When vehicleName is null or empty, the title is built by joining brandName,
                // horsepowerName and vehicleTypeName in that order.
                text = if (vehicleName.isNullOrEmpty()) "${brandName}${horsepowerName}${vehicleTypeName}" else vehicleName
            }

            binding.tvGasType.run {
                text = if (norm.isNullOrEmpty()) {
                    // Without a norm, the label joins the emission standard, driving form and
                    // engine names; a null emissionStandardName makes the whole chain null and
                    // leaves the text empty.
                    emissionStandardName?.plus(drivingFormName)?.plus(engineName)
                } else {
                    norm
                }
            }

            binding.tvOrderTime.run {
                text = "下单时间：${placeOrderTime}"
            }

            binding.tvPriceSum.run {
                text = "售价 $sellingPrice"
            }
            binding.tvPriceDikou.run {
                text = "抵扣 $offsetAmount"
            }
            binding.tvPriceDinjin.run {
                text = "定金 $price"
            }

            binding.stvCheckCode.text = "核销码\n${writeOffCode}"

            // Each of the three optional rows (pay time, refund time, refund reason) is hidden
            // when its value is null or empty, and otherwise shown and filled.
            binding.llPayTimeLayout.run {
                visibility = if (payTime.isNotNullOrEmpty()) View.VISIBLE else View.GONE

                if (payTime.isNotNullOrEmpty()){
                    binding.tvPayTime.text = payTime
                }
            }
            binding.llRefundTimeLayout.run {
                visibility = if (refundTime.isNotNullOrEmpty()) View.VISIBLE else View.GONE

                if (refundTime.isNotNullOrEmpty()){
                    binding.tvRefundTime.text = refundTime
                }
            }
            binding.llRefundReasonLayout.run {
                visibility = if (refundReason.isNotNullOrEmpty()) View.VISIBLE else View.GONE

                if (refundReason.isNotNullOrEmpty()){
                    binding.tvRefundReason.text = refundReason
                }
            }

            // Plain let, not ?.let, so a null status still runs the block with it null and hides
            // all four controls. Status 1 shows pay and cancel, 2 shows the check code and the
            // refund button labelled for a new request, and 5 shows only the refund button
            // labelled to withdraw. For example, status "5" gives canRefund true and the other
            // three false.
            orderStatus?.toInt().let {
                if (it == 2) {
                    binding.stvTuikuan.text = "申请退款"
                } else if (it == 5) {
                    binding.stvTuikuan.text = "取消申请"
                }


                val canRefund = (it == 2) || (it == 5)
                val canPay = it == 1
                val canCancelOrder = it == 1
                val withCheckCode = it == 2

                binding.stvCheckCode.visibility = when (withCheckCode) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                binding.stvTuikuan.visibility = when (canRefund) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                binding.stvCancelOrder.visibility = when (canCancelOrder) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                binding.stvGoPay.visibility = when (canPay) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }




        }
    }

    /**
     * A loading indicator is shown while the request runs. On failure the error is displayed and
     * null is returned, so callers must cope with a missing model.
     */
    private suspend fun getHotVehicleOrderDetails(): HotVehicleOrderModel? {
        return RxHttp.postJson("mtl-tms/api/completevehicleorder/getVehicleOrderDetail")
            .add("id", getString(INTENT_KEY_IN_ORDER_ID))
            .toParser(object :
                ResponseParser<HotVehicleOrderModel>() {})
            .showLoading(this)
            .onFailure { it.show() }
            .getOrNull()
    }

    @SingleClick
    override fun onClick(view: View) {

        // The base handler runs first, and then the view id picks the order action.
        super.onClick(view)

        when (view.id) {
            // Each action needs the loaded model, so a click made before loading finishes is
            // ignored.
            R.id.stv_cancel_order -> hotVehicleOrderModel?.let { showCancelWarningDialog(it) }
            R.id.stv_go_pay -> hotVehicleOrderModel?.let {
                ConfirmDownPaymentActivity.start(this, 1, it)
            }
            R.id.stv_tuikuan -> {
                // The refund button's meaning follows the label set in initContentData: status 2
                // opens the refund form, and status 5 asks to withdraw the pending request. Other
                // statuses do nothing.
                when (hotVehicleOrderModel?.orderStatus?.toInt()) {
                    2 -> {
                        RefundActivity.start(this, hotVehicleOrderModel)
                    }

                    5 -> {
                        hotVehicleOrderModel?.let { showCancelRefundDialog(it) }
                    }
                }
            }

        }

    }

    private fun showCancelRefundDialog(model:HotVehicleOrderModel) {
        MessageDialog.Builder(this)
            .setMessage("是否确认取消申请退款？")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    cancelRefund(model.id)
                }
            })
            .show()
    }

    private fun cancelOrder(orderId: String?) {
        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/api/completevehicleorder/vehicleOrderCancelOrder")
                .add("id", orderId)
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@OrderDetailActivity)
                .let {
                    // On success the server's string is toasted and the screen closes. On failure
                    // the exception is shown and the screen stays open for another try.
                    if (it.isSuccess) {
                        toast(it.getOrNull())
                        finish()
                    }
                    it.exceptionOrNull()?.let {
                        it.show()
                    }
                }
        }
    }

    /**
     * Follows the same request, toast and finish flow as cancelOrder, but against the
     * refund-withdrawal endpoint.
     */
    private fun cancelRefund(orderId: String?) {
        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/api/completevehicleorder/cancelRefund")
                .add("id", orderId)
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@OrderDetailActivity)
                .let {
                    if (it.isSuccess) {
                        toast(it.getOrNull())
                        finish()
                    }
                    it.exceptionOrNull()?.let {
                        it.show()
                    }
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }
}
