/*
 * Shows one supply-hall freight order fetched by id and lets a logged-in, authenticated driver
 * either take it or, for an inquiry order, submit a price quote. Opening the screen loads the
 * order into orderDetailsResp, which setNetData renders and the click handlers read later. Taking
 * an order runs a vehicle lookup, then a confirmation dialog, then a form post. Some failure codes
 * from that post lead to a deposit payment, an account setup screen or a web page, and the last
 * two retry the same request on RESULT_OK. The activity registers itself as a payment listener, so
 * deposit payment results end on a result screen.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeTextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.ShowAdDialogEvent
import com.prisatec.jiuding.data.SwitchToWhichFragmentEvent
import com.prisatec.jiuding.databinding.ActivitySupplyHallDetailsBinding
import com.prisatec.jiuding.http.resp.OrderDetailsResp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.MoneyInputFilter
import com.prisatec.jiuding.other.SimpleDateUtils
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.dial
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.showAuthDialog
import com.prisatec.jiuding.other.bus.EventBusManager
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.pay.PayControlCenter
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.pay.listener.PayResultListener
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.fragment.HomeWaybillFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.math.BigDecimal

/**
 * 供应大厅详情
 */
class SupplyHallDetailsActivity : AppActivity(), PayResultListener {
    /**
     * Holds the extra key shared by start() and getOrderDetails.
     */
    companion object {
        private const val INTENT_KEY_ORDER_ID = "orderId"

        /**
         * Launches this screen for the given order id.
         */
        fun start(context: Context, orderId: String) {
            Intent(context, SupplyHallDetailsActivity::class.java).apply {
                putExtra(INTENT_KEY_ORDER_ID, orderId)
                // Starting an activity from a non-Activity context, such as an application
                // context, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(this)
            }
        }
    }

    /**
     * Null until the detail request succeeds. Click handlers read it with safe calls, so before
     * loading the phone icons pass null to dial and the take-order button does nothing.
     */
    private var orderDetailsResp: OrderDetailsResp? = null

    /**
     * Binds the generated class to the root view found for this activity instead of inflating, so
     * the bound views must come from the layout returned by getLayoutId.
     */
    private val binding: ActivitySupplyHallDetailsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivitySupplyHallDetailsBinding.bind(findRootView(activity))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_supply_hall_details
    }

    override fun initView() {
        // Registers this activity so the onPaySuccess, onPayCancel and onPayError overrides
        // receive the deposit payment results started from payWithWechat.
        PayListenerUtils.getInstance().addListener(this)
        // Only these four views are routed to onClick.
        setOnClickListener(
            R.id.iv_upload_contact_icon,
            R.id.iv_unload_contact_icon,
            R.id.sb_take_order,
            R.id.tv_prepaid_instruct
        )
    }

    override fun initData() {
        // The detail request is the only data load, and all rendering waits for its result.
        getOrderDetails()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // Every handled view, including the phone icons and the instruction link, first requires
        // login. A guest is sent to the login screen and nothing else runs.
        if (LoginToken.isNotLogin()) {
            LoginActivity.start(view.context, "")
            return
        }
        when (view.id) {
            // Phone numbers come from the loaded order, so a tap before loading passes null to
            // dial.
            R.id.iv_upload_contact_icon -> dial(orderDetailsResp?.consignorPhone)
            R.id.iv_unload_contact_icon -> dial(orderDetailsResp?.consigneeTel)
            R.id.tv_prepaid_instruct -> {
                BrowserActivity.start(
                    this,
                    "https://static.example/docs/platpay.html"
                )
            }
            R.id.sb_take_order -> {
                // Users who are not authenticated get the auth dialog instead of any order action.
                if (LoginToken.isAuthed()) {
                    orderDetailsResp?.let {
                        // The order type picks the flow. "0" and unknown types go straight to the
                        // vehicle lookup, "1" may warn first, and "2" opens the quote dialog
                        // instead of taking the order.
                        when (it.orderType) {
                            "0" -> {
                                takeTheOrder(it)
                            }
                            "1" -> {
                                // For type "1", a past endLoadingDate shows a warning, and the
                                // order is taken only after the user confirms. A null date counts
                                // as not past, because the let yields null and null == true is
                                // false.
                                if (it.endLoadingDate?.let { date -> SimpleDateUtils.isPastDate(date) } == true) {
                                    MessageDialog.Builder(this@SupplyHallDetailsActivity)
                                        .setTitle(R.string.mtl_warm_tips)
                                        .setMessage(R.string.mtl_order_miss_upload_time_warn_tips)
                                        .setListener(object : MessageDialog.OnListener {
                                            override fun onConfirm(dialog: BaseDialog?) {
                                                takeTheOrder(it)
                                            }
                                        }).show()
                                } else {
                                    takeTheOrder(it)
                                }
                            }
                            "2" -> {//询价单 报价
                                // Passes the field rather than it, and both refer to the same
                                // loaded order at this point.
                                showConfirmQuoteDialog(orderDetailsResp)
                            }
                            else -> {
                                takeTheOrder(it)
                            }
                        }
                    }
                } else {
                    showAuthDialog()
                }
            }
        }
    }

    /**
     * Runs on lifecycleScope so the request belongs to this activity. showLoading shows a loading
     * indicator around the request and returns a Result, which is unwrapped below.
     */
    private fun getOrderDetails() = lifecycleScope.launch {
        // The id is read under the same key that start() used to store it.
        val result = RxHttp.get("mtl-tms/scanQrCodeApi/orderDetail/")
            .add("id", getString(INTENT_KEY_ORDER_ID))
            .toParser(object : ResponseParser<OrderDetailsResp>() {})
            .showLoading(this@SupplyHallDetailsActivity)
        result.onSuccess {
            // Stores the order before rendering, so later clicks act on the same data that is on
            // screen.
            orderDetailsResp = it
            setNetData(it)
        }.onFailure {
            it.show()
        }
    }

    /**
     * Copies each display field from the order into the binding. The branches on orderType,
     * paymentMethod, payBelongs and attachDeductType map codes to string resources, and unknown
     * codes give empty text.
     */
    private fun setNetData(orderDetailsResp: OrderDetailsResp) {
        // The inquiry-order hint appears only for type "2".
        binding.apply {
            //车辆询价提示
            tvQuoteWarnTips.visibility =
                if (orderDetailsResp.orderType == "2") View.VISIBLE else View.GONE
            // Inquiry orders have no price yet, so both price labels show the awaiting-inquiry
            // text. Other types format transportPrice together with goodsUnit.
            tvGoodsPriceTitle.text =
                if (orderDetailsResp.orderType == "2") getString(R.string.mtl_quote_awaiting_inquiry) else getString(
                    R.string.mtl_order_unit_price,
                    orderDetailsResp.transportPrice,
                    orderDetailsResp.goodsUnit
                )
            tvGoodsPrice.text =
                if (orderDetailsResp.orderType == "2") getString(R.string.mtl_quote_awaiting_inquiry) else getString(
                    R.string.mtl_order_unit_price,
                    orderDetailsResp.transportPrice,
                    orderDetailsResp.goodsUnit
                )
            tvUploadContactPerson.text = orderDetailsResp.consignor
            tvUploadContactContact.text =
                getString(
                    R.string.mtl_order_upload_address,
                    orderDetailsResp.sendProvince,
                    orderDetailsResp.sendCity,
                    orderDetailsResp.sendCounty,
                    orderDetailsResp.sendAddress
                )
            tvUnloadContactPerson.text = orderDetailsResp.consigneeContact
            tvUnloadContactContact.text = getString(
                R.string.mtl_order_upload_address,
                orderDetailsResp.receiveProvince,
                orderDetailsResp.receiveCity,
                orderDetailsResp.receiveCounty,
                orderDetailsResp.receiveAddress
            )
            tvAboutDistanceTitle.text =
                getString(R.string.mtl_order_distance_km, orderDetailsResp.standardHaulDistance)

            tvPaymentMethodTitle.text = when (orderDetailsResp.paymentMethod) {
                "0" -> getString(R.string.mtl_order_pay_method_prepaid)//预付
                "1" -> getString(R.string.mtl_order_pay_method_collect)
                else -> ""
            }

            tvOrderNumber.text = orderDetailsResp.transportOrderNumber
            tvRemainingOrderNumber.text =
                getString(R.string.mtl_order_remain_vehicles, orderDetailsResp.remainCarNumber)
            // Joins the start and end loading dates with a dash only when both are non-empty. For
            // example, start "A" with end "" gives "A", and both present give "A-B".
            tvUploadDate.text =
                "${orderDetailsResp.startLoadingDateString}${
                    if (orderDetailsResp.startLoadingDateString.isNotEmpty() && orderDetailsResp.endLoadingDateString.isNotEmpty()) "-" else ""
                }${orderDetailsResp.endLoadingDateString}"

            // The loading time, vehicle type and vehicle length rows are shown only for type "1".
            llUploadTime.visibility =
                if (orderDetailsResp.orderType == "1") View.VISIBLE else View.GONE

            tvGoodsName.text = orderDetailsResp.goodsName
            tvAllowDeficitRiseTons.text = getString(
                R.string.mtl_order_allow_loss_over_weight,
                orderDetailsResp.allowLossWeight,
                orderDetailsResp.allowOverWeight
            )

            tvAboutDistance.text =
                getString(R.string.mtl_order_distance_km, orderDetailsResp.standardHaulDistance)

            tvSupportArea.text = orderDetailsResp.needCarType
            tvSupportLength.text = orderDetailsResp.needCarLength
            llSupportArea.isVisible = orderDetailsResp.orderType == "1"
            llSupportLength.isVisible = orderDetailsResp.orderType == "1"
            tvShipName.text = orderDetailsResp.vesselName ?: ""
            // The ship name and contract number rows hide when their value is null or empty, and
            // their text falls back to empty.
            llShipNameLayout.isVisible = orderDetailsResp.vesselName.isNotNullOrEmpty()
            tvContractNo.text = orderDetailsResp.contractNumber ?: ""
            llContractNoLayout.isVisible = orderDetailsResp.contractNumber.isNotNullOrEmpty()
            // Only the value "1" counts as supported; any other value, null included, shows the
            // no-support text.
            tvSupportSecurityFreight.text =
                if (orderDetailsResp.isInFinancialWhiteList == "1") getString(
                    R.string.mtl_order_support
                ) else getString(R.string.mtl_order_no_support)
            // Type "1" is a fixed amount, formatted with the settings into a resource string. Type
            // "2" is a proportion, and its settings value is shown as it is.
            tvLabelOfAdditionalDeductions.text = when (orderDetailsResp.attachDeductType) {
                "1" -> {
                    getString(R.string.mtl_order_deduction_based_on_fixed_amount)
                }
                "2" -> {
                    getString(R.string.mtl_order_deduction_based_on_proportion)
                }
                else -> {
                    ""
                }
            }
            tvAdditionalDeductions.text = when (orderDetailsResp.attachDeductType) {
                "1" -> {
                    getString(
                        R.string.mtl_order_deduction_amount_with_setting,
                        orderDetailsResp.attachDeductSettings
                    )
                }
                "2" -> {
                    orderDetailsResp.attachDeductSettings
                }
                else -> {
                    ""
                }
            }

            // The deduction block is hidden unless the type is "1" or "2" and attachDeductDisplay
            // is "1". For example, type "2" with display "0" is hidden.
            layoutOfAdditionalDeductions.isGone =
                (orderDetailsResp.attachDeductType != "1" && orderDetailsResp.attachDeductType != "2") ||
                        orderDetailsResp.attachDeductDisplay != "1"
            tvRemark.text = orderDetailsResp.remark ?: ""
            tvPaymentMethod.text = when (orderDetailsResp.paymentMethod) {
                "0" -> {//预付款
                    getString(R.string.mtl_order_pay_method_prepaid)
                }
                "1" -> {
                    getString(R.string.mtl_order_pay_method_collect)
                }
                else -> {
                    ""
                }
            }
            tvPayer.text = when (orderDetailsResp.payBelongs) {
                "0" -> {
                    getString(R.string.mtl_order_pay_with_platform)
                }
                "1" -> {
                    getString(R.string.mtl_order_pay_with_shipper)
                }
                else -> {
                    ""
                }
            }
            // The same button submits a quote for type "2" and takes the order otherwise, matching
            // the branches in onClick.
            sbTakeOrder.text =
                if (orderDetailsResp.orderType == "2") getString(R.string.mtl_order_yp_quote) else getString(
                    R.string.mtl_order_take_order
                )
        }
    }

    /**
     * 显示保证金对话框
     */
    private fun showSecurityDepositDialog(depositAmount: String) {
        // Builds the message with two colored parts, red for the malicious-take-order warning and
        // blue for the personal-deposit phrase, with the deposit amount formatted into its own
        // line.
        val spannableStringBuilder = SpannableStringUtils.getBuilder(
            getString(R.string.mtl_order_deposit_dialog_msg_ensure)
        )
            .append(getString(R.string.mtl_order_deposit_malicious_take_order))
            .setForegroundColor(Color.parseColor("#F50000"))
            .append("\n")
            .append(
                getString(
                    R.string.mtl_order_deposit_need_pay_with_amount,
                    depositAmount
                )
            )
            .append("\n")
            .append(getString(R.string.mtl_order_deposit_after_billing))
            .append("\n")
            .append(getString(R.string.mtl_order_deposit_can))
            .append(getString(R.string.mtl_order_deposit_personal_deposit))
            .setForegroundColor(Color.parseColor("#007FFF"))
            .append(getString(R.string.mtl_order_deposit_refund_apply))
            .create()
        // Cancel only closes the dialog, while confirm starts the deposit payment flow.
        MessageDialog.Builder(this)
            .setTitle(R.string.mtl_warm_tips)
            .setMessage(spannableStringBuilder)
            .setCancel(getString(R.string.mtl_order_deposit_being_not))
            .setConfirm(getString(R.string.mtl_order_deposit_pay))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    getPayDepositPayParams()
                }
            })
            .show()
    }

    /**
     * 获取支付保证金支付参数
     */
    private fun getPayDepositPayParams() {
        // Fetches the payment parameters first. On failure the error is shown and no payment
        // starts.
        lifecycleScope.launch {
            //获取支付参数
            CommonApi.getDepositPayParams(this@SupplyHallDetailsActivity).onSuccess {
                // 微信支付参数
                payWithWechat(it)
            }.onFailure {
                it.show()
            }
        }
    }

    /**
     * 去支付
     */
    private fun payWithWechat(params: String?) {
        // Null or empty parameters stop here with a toast, so PayControlCenter is never called
        // with an empty payload.
        if (params.isNullOrEmpty()) {
            toast(R.string.mtl_order_deposit_parameters_not_obtained)
            return
        }

        // The result arrives later through the PayResultListener overrides registered in initView.
        PayControlCenter.pay(
            this,
            params,
            4098
        )
    }

    override fun onPaySuccess() {
        super.onPaySuccess()
        jumpOnPayWithResult("pay_status_success")
    }

    /**
     * Cancel and error both report the same failed status to the result screen.
     */
    override fun onPayCancel() {
        super.onPayCancel()
        jumpOnPayWithResult("pay_status_failed")
    }

    override fun onPayError() {
        super.onPayError()
        jumpOnPayWithResult("pay_status_failed")
    }

    /**
     * 跳转到支付结果页面
     * @param payResult 支付结果
     */
    private fun jumpOnPayWithResult(payResult: String) {
        // Finishes this screen after opening the result screen, so going back does not return to
        // the old order.
        MySecurityDepositPayResultsActivity.start(this, payResult)
        finish()
    }

    /**
     * 确认报价
     */
    private fun confirmQuote(dialog: BaseDialog, transportOrderNumber: String?, txt: String) {
        // Posts the driver's price as JSON. The order number can be null when the order never
        // loaded.
        lifecycleScope.launch {
            RxHttp.postJson("mtl-directprocurement/tms/eppen/app/addQuotation")
                .add("transportOrderNumber", transportOrderNumber)
                .add("driverQuotationPrice", txt)
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@SupplyHallDetailsActivity)
                .onSuccess {
                    // On success the response message is shown and the quote dialog closes. The
                    // home screen then switches to the waybill fragment through the event with 4,
                    // and this screen finishes.
                    it.show()
                    dialog.dismiss()
                    EventBusManager.post(SwitchToWhichFragmentEvent(4))
                    HomeActivity.start(this@SupplyHallDetailsActivity, HomeWaybillFragment::class.java)
                    finish()
                }.onFailure {
                    // On failure the dialog stays open, so the driver can correct the price.
                    it.show()
                }
        }
    }

    /**
     * 确认报价对话框 1引入布局
     */
    private fun showConfirmQuoteDialog(goodsSource: OrderDetailsResp?) {
        // Builds the quote dialog titled with this activity's title. Confirm reads the price field
        // from the dialog's content view at the moment of the click.
        val dialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_of_quote)
            .setAnimStyle(AnimAction.ANIM_SCALE)       //动画效果
            .setText(R.id.tv_dialog_title, this.title)
            .setOnClickListener(R.id.btn_dialog_confirm, object : BaseDialog.OnClickListener<Button?> {
                override fun onClick(dialog: BaseDialog?, button: Button?) {
                    dialog?.getContentView()?.let {
                        val transportOrderNumber = goodsSource?.transportOrderNumber
                        val et_expect_shipping_price =
                            it.findViewById<EditText>(R.id.et_expect_shipping_price)
                        // An empty price shows the hint as a toast and returns, leaving the dialog
                        // open.
                        if (et_expect_shipping_price.Txt().isEmpty()) {
                            toast(getString(R.string.mtl_quote_expect_shipping_price_hint))
                            return
                        }
                        confirmQuote(dialog, transportOrderNumber, et_expect_shipping_price.Txt())
                    }
                }
            })
            .setOnClickListener(R.id.btn_dialog_cancel, object : BaseDialog.OnClickListener<Button?> {
                override fun onClick(dialog: BaseDialog?, button: Button?) {
                    dialog?.dismiss()
                }
            })
            .create()

        //设置过滤
        dialog.getContentView()?.findViewById<EditText>(R.id.et_expect_shipping_price)
            ?.apply {
                // The money filter is set after create() and before show(), once the content view
                // exists.
                filters = arrayOf<InputFilter>(MoneyInputFilter())
            }
        dialog.show()
    }

    /**
     * 确认接单对话框 1引入布局
     */
    private fun showConfirmTakeOrderDialog(item: OrderDetailsResp, vehicleNumber: String?) {
        // Uses the same date joining rule as setNetData.
        val timeStr =
            "${item.startLoadingDateString}${
                if (item.startLoadingDateString.isNotEmpty() && item.endLoadingDateString.isNotEmpty()) "-" else ""
            }${item.endLoadingDateString}"
        val visibility = if (item.orderType == "1") View.VISIBLE else View.GONE
        // Shows the fuel card rows only for an amount that is non-empty and numerically non-zero.
        // compareTo ignores scale, so "0.00" hides the rows while "50" shows them.
        val gasMoney = if (item.oilGasCardAmount.isNotNullOrEmpty() && BigDecimal(item.oilGasCardAmount).compareTo(BigDecimal.ZERO) != 0) View.VISIBLE else View.GONE
        // The vehicle number is shown in bold, or "---" when the lookup returned no vehicle. The
        // loading time row and its divider follow the same type "1" rule as the detail screen.
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_confirm_take_order)
            .setAnimStyle(AnimAction.ANIM_SCALE)       //动画效果
            .setText(R.id.tv_pre_paid_gas_fee, getString(R.string.mtl_order_oil_gas_fee, item.oilGasCardAmount))
            .setVisibility(R.id.tv_pre_paid_gas_fee, gasMoney)
            .setVisibility(R.id.tv_pre_paid_gas_fee_tips, gasMoney)
            .setText(R.id.tv_upload_date, timeStr)
            .setText(R.id.tv_transport_vehicle, SpannableStringUtils.getBuilder("").append(vehicleNumber ?: "---").setBold().create())
            .setVisibility(R.id.ll_upload_time, visibility)
            .setVisibility(R.id.v_upload_time_line, visibility)
            .setText(R.id.tv_upload_address, item.sendAddress)
            .setText(R.id.tv_unload_address, item.receiveAddress)
            .setOnClickListener(R.id.tv_cargo_insurance_instruct, object : BaseDialog.OnClickListener<TextView?> {
                override fun onClick(dialog: BaseDialog?, button: TextView?) {
                    //保险单
                    SecurityActivity.start(getContext(), 1)
                }
            })
            .setOnClickListener(R.id.tv_think_about, object : BaseDialog.OnClickListener<ShapeTextView?> {
                override fun onClick(dialog: BaseDialog?, button: ShapeTextView?) {
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.tv_confirm_take_order, object : BaseDialog.OnClickListener<ShapeTextView?> {
                override fun onClick(dialog: BaseDialog?, button: ShapeTextView?) {
                    dialog?.let {
                        // The insurance choice is 1 only when the radio group exists and rb_yes is
                        // checked; otherwise it is 0.
                        val view =
                            it.getContentView()?.findViewById<RadioGroup>(R.id.radio_group)

                        // When there is no transport order number, the confirm tap does nothing
                        // and the dialog stays open.
                        item.transportOrderNumber?.let { transportOrderNumber ->
                            takeTheOrder(
                                dialog,
                                transportOrderNumber,
                                if (view != null && view.checkedRadioButtonId == R.id.rb_yes) 1 else 0
                            )
                        }
                    }
                }
            })
            .show()
    }

    /**
     * 获取当前使用的车辆后显示确认接单对话框
     */
    private fun takeTheOrder(item: OrderDetailsResp) = lifecycleScope.launch {
        // Looks up the vehicle in use before showing the confirmation dialog. The request itself
        // is sent by the other overload.
        val vehicle = CommonApi.getUsingVehicle(this@SupplyHallDetailsActivity)
        showConfirmTakeOrderDialog(item, vehicle?.number)
    }

    /**
     * 接单接口请求
     */
    private fun takeTheOrder(dialog: BaseDialog?, orderNumber: String, isBuyCargoInsurance: Int? = null) {
        // Posts the take-order form. Success leaves for the waybill tab, while known error codes
        // branch into recovery paths instead of only showing the error.
        lifecycleScope.launch {
            RxHttp.postForm("mtl-tms/scanQrCodeApi/takesOrder")
                .add("transportOrderNumber", orderNumber)
                .add("isBuyCargoInsurance", isBuyCargoInsurance)
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@SupplyHallDetailsActivity)
                .onSuccess {
                    // Closes the confirmation dialog, switches home to the waybill fragment, posts
                    // the ad dialog event and finishes this screen.
                    dialog?.dismiss()
                    EventBusManager.post(SwitchToWhichFragmentEvent())
                    //接单成功跳转到，我的运单页面
                    HomeActivity.start(this@SupplyHallDetailsActivity, HomeWaybillFragment::class.java)
                    EventBus.getDefault().post(ShowAdDialogEvent())
                    finish()
                }.onFailure {
                    // The error code chooses the recovery path, and any other code only shows the
                    // error.
                    when (it.getErrorCode()) {
                        1140 -> {//提交保证金
                            // The result data is used as the deposit amount text; when there is no
                            // data, no dialog is shown.
                            it.getResultData()?.let { depositAmount ->
                                showSecurityDepositDialog(depositAmount as String)
                            }
                        }
                        1131 -> {//用户未创建平安E账户
                            MessageDialog.Builder(this@SupplyHallDetailsActivity)
                                .setTitle(getString(R.string.mtl_warm_tips))
                                .setMessage(getString(R.string.mtl_open_freight_fee_account))
                                .setListener(object : MessageDialog.OnListener {
                                    override fun onConfirm(dialog: BaseDialog?) {
                                        // Opens the bank card screen and passes the order number
                                        // as the take_order extra.
                                        startActivityForResult(
                                            Intent(this@SupplyHallDetailsActivity, AddPingAnBankCardActivity::class.java).apply {
                                                putExtra("take_order", orderNumber)
                                            }, object : BaseActivity.OnActivityCallback {
                                                override fun onActivityResult(resultCode: Int, data: Intent?) {
                                                    if (resultCode == Activity.RESULT_OK) {
                                                        // The order is retried only after the account screen
                                                        // returns RESULT_OK, with the same insurance choice.
                                                        takeTheOrder(dialog, orderNumber, isBuyCargoInsurance)
                                                    }
                                                }
                                            })
                                    }
                                })
                                .show()
                        }
                        10150 -> {//打开网页，返回成功后重新接单
                            // Opens the URL from the result data in the in-app browser, with the
                            // title shown and refresh turned off. When there is no data, nothing
                            // happens. On RESULT_OK the same order number and insurance choice are
                            // sent again.
                            it.getResultData()?.let { url ->
                                startActivityForResult(Intent(this@SupplyHallDetailsActivity, BrowserActivity::class.java).apply {
                                    putExtra("url", url as String)
                                    putExtra("showTitle", true)
                                    putExtra("enableRefresh", false)
                                }, object : BaseActivity.OnActivityCallback {
                                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                                        if (resultCode == Activity.RESULT_OK) {
                                            takeTheOrder(dialog, orderNumber, isBuyCargoInsurance)
                                        }
                                    }
                                })
                            }
                        }
                        else -> {
                            it.show()
                        }
                    }
                }
        }
    }
}
