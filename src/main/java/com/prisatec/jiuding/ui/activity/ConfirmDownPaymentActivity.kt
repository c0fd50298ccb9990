/*
 * Shows a vehicle's price breakdown, lets the user choose a payment method and a coupon, and pays
 * the deposit. The "where" extra decides whether the model is a HotVehicleModel (no order yet) or
 * a HotVehicleOrderModel (order already exists). Whether hotVehicleOrderModel is initialized also
 * serves as the "already ordered" flag. getPayMethods fills the adapter and priceResp, and
 * refreshPrice keeps priceResp and the price labels in step. Paying places an order if needed,
 * then runs OrderPayAction. The pay listener registered in initView reports success, error or
 * cancel; each opens a result page and finishes this one.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.fastjson.JSON
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.hjq.shape.view.ShapeButton
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.CouponModel
import com.prisatec.jiuding.data.HotVehicleModel
import com.prisatec.jiuding.data.HotVehicleOrderModel
import com.prisatec.jiuding.data.PriceResp
import com.prisatec.jiuding.databinding.ActivityConfirmDownPaymentBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.formatCurrency
import com.prisatec.jiuding.other.http.URL
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.showBottomSheetDialog
import com.prisatec.jiuding.other.spannable
import com.prisatec.jiuding.pay.PayControlCenter
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.pay.listener.PayResultListener
import com.prisatec.jiuding.ui.adapter.PaymentMethodAdapter
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 热门车型：确认订单并支付定金
 * where 0 从车型详情进入（先下单再支付），1 从订单进入（直接支付）
 */
class ConfirmDownPaymentActivity : AppActivity(), PayResultListener {

    val binding: ActivityConfirmDownPaymentBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ConfirmDownPaymentBindingFactory().invoke(activity) as ActivityConfirmDownPaymentBinding
    }

    /**
     * initData sets only one of these two fields, depending on where. placeOrder reads
     * hotVehicleModel, which is set only when where is 0.
     */
    lateinit var hotVehicleModel: HotVehicleModel
    lateinit var hotVehicleOrderModel: HotVehicleOrderModel

    /** 当前选中的支付方式及价格 */
    var priceResp: PriceResp? = null
    /**
     * When this is null or empty, tapping the coupon row shows a "no coupons" toast instead of the
     * dialog.
     */
    var enableCouponList: List<CouponModel>? = null
    /**
     * Null means no coupon. In that case placeOrder and orderPay send couponId "", the discount
     * layout stays hidden, and the coupon row shows the count label instead of a coupon name.
     */
    var selectedCoupon: CouponModel? = null

    /**
     * Created in initView, so getPayMethods must not finish before initView has run.
     */
    private lateinit var adapter: PaymentMethodAdapter

    /** 定金金额 */
    private var deposit: String = ""

    override fun getLayoutId() = R.layout.activity_confirm_down_payment

    override fun initView() {
        setOnClickListener(binding.sbAvailableCoupon, binding.llGoPay)

        adapter = PaymentMethodAdapter().apply {
            addChildClickViewIds(R.id.cb_pay_type)
            // 选择支付方式
            setOnItemChildClickListener { _, _, position ->
                data.onEachIndexed { index, item -> item.isChecked = index == position }
                // The onEachIndexed above unchecks every row except the tapped one, so the list
                // behaves as a single choice. The whole list is then redrawn and the prices are
                // recomputed for the chosen method.
                notifyDataSetChanged()
                refreshPrice(getItem(position))
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Shows the CouponCountLabel text until a coupon is chosen; refreshPrice restores it
        // whenever selectedCoupon is null.
        binding.sbAvailableCoupon.setRightText(spannable(CouponCountLabel(this)))

        // Registers this Activity to receive onPaySuccess, onPayError and onPayCancel from the
        // payment started in toPay.
        PayListenerUtils.getInstance().addListener(this)
    }

    override fun initData() {
        // where decides which type the "model" extra is cast to; if the extra holds the other
        // type, the cast throws.
        when (getInt("where")) {
            0 -> {
                hotVehicleModel = getSerializable(INTENT_KEY_MODEL) as HotVehicleModel
                hotVehicleModel.run {
                    showVehicle(url, vehicleName, norm, sellingPrice, offsetAmount, price)
                }
            }

            1 -> {
                hotVehicleOrderModel = getSerializable(INTENT_KEY_MODEL) as HotVehicleOrderModel
                hotVehicleOrderModel.run {
                    showVehicle(url, vehicleName, norm, sellingPrice, offsetAmount, price)
                }
            }
        }

        // Both steps run in order inside one coroutine. CouponFetcher is given deposit, which
        // showVehicle has just set above, so showVehicle must run first.
        lifecycleScope.launch {
            SelectCouponsLoader(this@ConfirmDownPaymentActivity).run()
            CouponFetcher(deposit, this@ConfirmDownPaymentActivity).fetch()
        }
    }

    private fun showVehicle(
        url: String?, name: String?, norm: String?,
        sellingPrice: String?, offsetAmount: String?, price: String?
    ) {
        // Keeps the raw price string; the result pages show it when priceResp or its payAmount is
        // null.
        deposit = price ?: ""
        binding.run {
            ivCover.load(url) {
                placeholder(R.drawable.ic_default_details_placeholder)
                error(R.drawable.ic_default_details_placeholder)
            }
            tvTitle.text = name
            tvSpec.text = norm
            tvPrice.text = money(price)
            // 售价 - 抵扣 = 成交价
            tvOriginPrice.text = "售价 ${money(sellingPrice)}"
            tvDeductPrice.text = "抵扣 ${money(offsetAmount)}"
            // A null or non-numeric string counts as 0. For example, sellingPrice "200000" with
            // offsetAmount "5000" gives 195000, and with offsetAmount null gives 200000.
            val deal = (sellingPrice?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                .subtract(offsetAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            tvDealPrice.text = "成交价 ${deal.formatCurrency()}"
            tvDeposit.text = money(price)
            // The coupon discount layout stays hidden until refreshPrice finds a selected coupon.
            ctlCouponLayout.visibility = View.GONE
        }
    }

    /**
     * Null or non-numeric input is formatted as zero, so labels never show raw invalid text.
     */
    private fun money(value: String?): String =
        (value?.toBigDecimalOrNull() ?: BigDecimal.ZERO).formatCurrency()

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.sbAvailableCoupon -> {
                val list = enableCouponList
                if (list.isNullOrEmpty()) {
                    toast(getString(R.string.mtl_gas_no_coupons_available_yet))
                } else {
                    showSelectCouponsDialog(list)
                }
            }

            binding.llGoPay -> {
                // A payment method is required: priceResp stays null until getPayMethods succeeds
                // or a row is tapped, and an empty paymentType counts as no method.
                if (priceResp?.paymentType.isNullOrEmpty()) {
                    toast(getString(R.string.mtl_gas_no_payment_method_available_hint))
                    return
                }
                lifecycleScope.launch {
                    // 从详情进入时先下单（已下过单的不重复下单）
                    if (!::hotVehicleOrderModel.isInitialized) {
                        // A failed placeOrder returns null and the coroutine stops before paying.
                        // Once an order is placed the field stays set, so a later tap reuses that
                        // order instead of placing another.
                        hotVehicleOrderModel = placeOrder() ?: return@launch
                    }
                    OrderPayAction(this@ConfirmDownPaymentActivity).run()
                }
            }
        }
    }

    private fun showSelectCouponsDialog(data: List<CouponModel>) {
        val dialog = showBottomSheetDialog(R.layout.bottom_sheet_dialog_of_coupons)
        dialog.window?.let { window ->
            val recyclerView = window.findViewById<RecyclerView>(R.id.recycler_view)
            val btnConfirm = window.findViewById<ShapeButton>(R.id.btn_confirm)

            // singleMode keeps at most one coupon checked in the dialog list.
            recyclerView.linear().setup {
                addType<CouponModel>(CouponItemLayout)
                singleMode = true
                onChecked(CouponCheckedChangeHandler(this, this@ConfirmDownPaymentActivity))
                onClick(R.id.item, block = CouponItemClickListener(this))
            }.models = data

            // 选好优惠券后按优惠券重新计算价格
            btnConfirm.setOnClickListener {
                // selectedCoupon is read when confirm is tapped, so the value the checked-change
                // handler left decides which step runs next: SelectCouponsLoader when it is null,
                // CouponSelectionAction otherwise.
                dialog.dismiss()
                lifecycleScope.launch {
                    val coupon = selectedCoupon
                    if (coupon == null) {
                        SelectCouponsLoader(this@ConfirmDownPaymentActivity).run()
                    } else {
                        CouponSelectionAction(this@ConfirmDownPaymentActivity, coupon).run()
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * 获取支付方式及价格
     */
    suspend fun getPayMethods(vehicleId: String, couponId: String = "") {
        // couponId "" requests prices without a coupon.
        RxHttp.postJson(URL.hotVehiclePaymentMethod)
            .add("vehicleId", vehicleId)
            .add("couponId", couponId)
            .toAwait(PayMethodsResponseParser())
            .showLoading(this)
            .onSuccess {
                val list: List<PriceResp>? = Gson().fromJson(it, PriceListTypeToken().type)
                // A null or empty list only shows a toast; the adapter and priceResp keep their
                // previous values.
                if (list.isNullOrEmpty()) {
                    toast(getString(R.string.mtl_gas_no_payment_method_available_hint))
                    return@onSuccess
                }
                // 保持之前选中的支付方式
                val index = list.indexOfFirst { p -> p.paymentType == priceResp?.paymentType }
                    .takeIf { i -> i >= 0 } ?: 0
                // The method chosen earlier stays checked. For example, if its paymentType sits at
                // position 2 of the new list, row 2 is checked. With no match, indexOfFirst gives
                // -1 and the first row is used.
                list.forEachIndexed { i, p -> p.isChecked = i == index }
                adapter.setList(list)
                refreshPrice(list[index])
            }
            .onFailure { it.show() }
    }

    private fun refreshPrice(priceResp: PriceResp) {
        // priceResp is read later by the pay button check, placeOrder, toPay and the result pages.
        this.priceResp = priceResp
        binding.run {
            tvPayable.text = money(priceResp.payable)
            tvCoupon.text = "-${money(priceResp.couponDiscountMoney)}"
            ctlCouponLayout.visibility = if (selectedCoupon != null) View.VISIBLE else View.GONE
            tvActualPay.text = money(priceResp.payAmount)
            // When allDiscountMoney is null or empty, tvDiscount keeps whatever text it showed
            // before.
            if (!priceResp.allDiscountMoney.isNullOrEmpty()) {
                tvDiscount.text = spannable(DiscountLabel(priceResp))
            }
            // Shows the raw payAmount string, not formatted like tvActualPay.
            tvPayPrice.text = priceResp.payAmount
            val coupon = selectedCoupon
            if (coupon != null) {
                sbAvailableCoupon.setRightText(coupon.name)
            } else {
                sbAvailableCoupon.setRightText(spannable(CouponCountLabel(this@ConfirmDownPaymentActivity)))
            }
        }
    }

    /**
     * 下单，返回订单
     */
    private suspend fun placeOrder(): HotVehicleOrderModel? =
        RxHttp.postJson(URL.hotVehicleOrder)
            .add("vehicleId", hotVehicleModel.id)
            .add("couponId", selectedCoupon?.id ?: "")
            .add("paymentType", priceResp?.paymentType)
            .toAwait(SubmitOrderResponseParser())
            .showLoading(this)
            .onFailure { it.show() }
            .getOrNull()
            ?.let { JSON.parseObject(it, HotVehicleOrderModel::class.java) }

    /**
     * 订单支付，返回支付参数
     */
    suspend fun orderPay(orderId: String, paymentType: String): String? =
        RxHttp.postJson(URL.hotVehicleOrderPay)
            .add("id", orderId)
            .add("paymentType", paymentType)
            .add("couponId", selectedCoupon?.id ?: "")
            .toAwait(OrderPayResponseParser())
            .showLoading(this)
            .onFailure { it.show() }
            .getOrNull()

    /**
     * 按支付方式拉起支付
     */
    fun toPay(payInfo: String) {
        // Only PAYMENT_WECHAT starts a payment. For any other type the pay info is only shown as a
        // toast, and nothing reaches the pay listener.
        when (priceResp?.paymentType) {
            PaymentMethodAdapter.PAYMENT_WECHAT ->
                PayControlCenter.pay(this, payInfo, PayControlCenter.PAY_TYPE_WECHAT)

            else -> toast(payInfo)
        }
    }

    override fun onPaySuccess() {
        // The amount shown falls back to deposit when priceResp or its payAmount is null.
        PayForSuccessActivity.start(this, priceResp?.payAmount ?: deposit)
        finish()
    }

    override fun onPayError() {
        PayForFailedActivity.start(this, priceResp?.payAmount ?: deposit)
        finish()
    }

    /**
     * A cancel leads to the same failure page as an error.
     */
    override fun onPayCancel() {
        PayForFailedActivity.start(this, priceResp?.payAmount ?: deposit)
        finish()
    }

    companion object {

        private const val INTENT_KEY_MODEL = "model"

        /**
         * @param where 0 车型详情（HotVehicleModel），1 订单（HotVehicleOrderModel）
         */
        fun start(context: Context, where: Int, model: Serializable?) {
            val intent = Intent(context, ConfirmDownPaymentActivity::class.java)
            intent.putExtra("where", where)
            intent.putExtra(INTENT_KEY_MODEL, model)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
