/*
 * Shows the details of one order, fetched by the id passed to start(), and lets a logged-in,
 * authenticated user call the loading or unloading contact or take the order. getOrderDetails
 * stores the response in orderDetailsResp and fills the screen through setNetData. onClick reads
 * that stored response to build a confirmation dialog, and takeTheOrder posts the order number
 * with the user's cargo-insurance choice. On success, events are posted and the user is sent to
 * the home waybill tab. Error codes 1131 and 10150 open another screen, and the same request is
 * retried when that screen returns RESULT_OK.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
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
import com.prisatec.jiuding.databinding.ActivityDirectionalOrderDetailsBinding
import com.prisatec.jiuding.http.resp.OrderDetailsResp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SimpleDateUtils
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.bus.EventBusManager
import com.prisatec.jiuding.other.dial
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.showAuthDialog
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.fragment.HomeWaybillFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.math.BigDecimal

class DirectionalOrderDetailsActivity: AppActivity() {
    /**
     * Bound lazily by the delegate from the root view, which is inflated from the layout returned
     * by getLayoutId.
     */
    private val binding: ActivityDirectionalOrderDetailsBinding by ActivityViewBindingProperty { ActivityDirectionalOrderDetailsBinding.bind(it.findRootView()) }

    companion object {
        private const val INTENT_KEY_ORDER_ID = "orderId"
        /**
         * Opens this screen for one order; the id is stored under the same extra key that
         * getOrderDetails later reads back.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, DirectionalOrderDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_ORDER_ID, orderId)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity, such as an application or service context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }



    /**
     * Stays null until the detail request succeeds. Until then, take-order clicks do nothing
     * because run is skipped on null, and the dial calls receive null numbers.
     */
    private var orderDetailsResp: OrderDetailsResp? = null
    override fun getLayoutId()= R.layout.activity_directional_order_details

    override fun initView() {
        // Routes clicks on these four views into onClick, where they first pass the login check.
        setOnClickListener(R.id.iv_upload_contact_icon, R.id.iv_unload_contact_icon, R.id.sb_take_order, R.id.tv_prepaid_instruct)
    }



    override fun initData() {
        // The details are loaded once, when the screen is set up; nothing here reloads them later.
        getOrderDetails()
    }




    /**
     * Runs in lifecycleScope, so the request is cancelled if the activity is destroyed. The id
     * comes from the intent extra set in start(). On failure the error is shown, and the views
     * keep their layout defaults.
     */
    private fun getOrderDetails() = lifecycleScope.launch {
        RxHttp.get("mtl-tms/scanQrCodeApi/orderDetail/")
            .add("id", getString(INTENT_KEY_ORDER_ID))
            .toAwait(object : ResponseParser<OrderDetailsResp>() {})
            .awaitResult {
                orderDetailsResp = it
                setNetData(it)
            }
            .onFailure {
                it.show()
            }
    }

    @SuppressLint("SetTextI18n")
    private fun setNetData(data: OrderDetailsResp) {
        // The address lines join province, city, county and street with no separators.
        binding.tvUploadContactPerson.text = data.consignor
        binding.tvUploadContactContact.text = "${data.sendProvince}${data.sendCity}${data.sendCounty}${data.sendAddress}"
        binding.tvUnloadContactPerson.text= data.consigneeContact
        binding.tvUnloadContactContact.text = "${data.receiveProvince}${data.receiveCity}${data.receiveCounty}${data.receiveAddress}"
        binding.tvGoodsPriceTitle.text = getString(R.string.mtl_order_unit_price, data.transportPrice, data.goodsUnit)
        binding.tvAboutDistanceTitle.text = getString(R.string.mtl_order_distance_km, data.standardHaulDistance)
        binding.tvPaymentMethodTitle.text = when (data.paymentMethod) {
            "0" -> getString(R.string.mtl_order_pay_method_prepaid)
            "1" -> getString(R.string.mtl_order_pay_method_collect)
            else -> ""
        }
        binding.tvOrderNumber.text = data.transportOrderNumber
        binding.tvRemainingOrderNumber.text = getString(R.string.mtl_order_remain_vehicles, data.remainCarNumber)
        // Joins the loading dates with a dash only when both are present. For example, start S and
        // end E give "S-E", while only S gives "S" and only E gives "E".
        binding.tvUploadDate.text = "${data.startLoadingDateString}${if (data.startLoadingDateString.isNotEmpty() && data.endLoadingDateString.isNotEmpty()) "-" else ""}${data.endLoadingDateString}"
        // Order type "1" is the only case that shows the loading-time, car-type and car-length
        // rows. onClick and the confirmation dialog use the same test for the past-date warning
        // and the loading-time row.
        binding.llUploadTime.visibility = if (data.orderType == "1") View.VISIBLE else View.GONE
        binding.tvGoodsName.text = data.goodsName
        binding.tvAllowDeficitRiseTons.text = getString(R.string.mtl_order_allow_loss_over_weight, data.allowLossWeight, data.allowOverWeight)
        binding.tvGoodsPrice.text = getString(R.string.mtl_order_unit_price, data.transportPrice, data.goodsUnit)
        binding.tvAboutDistance.text = getString(R.string.mtl_order_distance_km, data.standardHaulDistance)
        binding.tvSupportArea.text = data.needCarType
        binding.tvSupportLength.text = data.needCarLength
        binding.llSupportArea.visibility = if (data.orderType == "1") View.VISIBLE else View.GONE
        binding.llSupportLength.visibility = if (data.orderType == "1") View.VISIBLE else View.GONE
        // A null ship name or contract number shows as an empty string, and its row is hidden when
        // the value is null or empty.
        binding.tvShipName.text = data.vesselName ?: ""
        binding.llShipNameLayout.visibility = if (data.vesselName.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvContractNo.text = data.contractNumber ?: ""
        binding.llContractNoLayout.visibility = if (data.contractNumber.isNotNullOrEmpty()) View.VISIBLE else View.GONE

        // Only the value "1" shows support; any other value, including null, shows no support.
        binding.tvSupportSecurityFreight.text = binding.tvSupportSecurityFreight.context.getString(if (data.isInFinancialWhiteList == "1") R.string.mtl_order_support else R.string.mtl_order_no_support)
        // Deduction type "1" is a fixed amount, whose setting is formatted into a string resource.
        // Type "2" is a proportion, whose setting text is shown as it is. Any other type leaves
        // both label and value blank.
        binding.tvLabelOfAdditionalDeductions.text = when(data.attachDeductType) {
            "1" -> getString(R.string.mtl_order_deduction_based_on_fixed_amount)
            "2" -> getString(R.string.mtl_order_deduction_based_on_proportion)
            else -> ""
        }
        binding.tvAdditionalDeductions.text = when(data.attachDeductType) {
            "1" -> getString(R.string.mtl_order_deduction_amount_with_setting,
                data.attachDeductSettings)
            "2" -> data.attachDeductSettings
            else -> ""
        }
        // The deduction block appears only for type "1" or "2" when attachDeductDisplay is "1".
        // For example, type "2" with display "0" hides it.
        binding.layoutOfAdditionalDeductions.visibility = if (data.attachDeductType == "1" || data.attachDeductType == "2") {
            if (data.attachDeductDisplay =="1") View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        binding.tvRemark.text = (data.remark ?: "")
        binding.tvPaymentMethod.text =
            when (data.paymentMethod) {
                "0" -> getString(R.string.mtl_order_pay_method_prepaid)
                "1" -> getString(R.string.mtl_order_pay_method_collect)
                else -> ""
            }

        // payBelongs "0" shows platform payment and "1" shows shipper payment; any other value is
        // blank.
        binding.tvPayer.text =
            when (data.payBelongs) {
                "0" -> binding.tvPayer.context.getString(R.string.mtl_order_pay_with_platform)
                "1" -> binding.tvPayer.context.getString(R.string.mtl_order_pay_with_shipper)
                else -> ""
            }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // Every registered view, including the prepaid-instructions text, sends a user who is not
        // logged in to the login screen and does nothing else.
        if (LoginToken.isNotLogin()) {
            LoginActivity.start(view.context, "")
            return
        }
        when (view.id) {
            R.id.iv_upload_contact_icon -> {
                this.dial(orderDetailsResp?.consignorPhone)
            }
            R.id.iv_unload_contact_icon -> {
                this.dial(orderDetailsResp?.consigneeTel)
            }
            R.id.sb_take_order -> {
                // Logged-in users who are not authenticated get the auth dialog instead of the
                // take-order flow.
                if (LoginToken.isAuthed()) {
                    orderDetailsResp?.run {
                        // Warn when the loading period of this order type has already passed
                        if (orderType == "1") {
                            // A null endLoadingDate makes the let return null, so "== true" treats
                            // it as not past and the flow goes straight on. When the date is past,
                            // the warning dialog's confirm is the only way forward, and return
                            // skips the direct path below.
                            if (endLoadingDate?.let { SimpleDateUtils.isPastDate(it) } == true) {
                                MessageDialog.Builder(this@DirectionalOrderDetailsActivity)
                                    .setTitle(R.string.mtl_warm_tips)
                                    .setMessage(R.string.mtl_order_miss_upload_time_warn_tips)
                                    .setListener(object :MessageDialog.OnListener{
                                        override fun onConfirm(dialog: BaseDialog?) {
                                            lifecycleScope.launch {
                                                // This suspends while the vehicle in use is looked
                                                // up. A null vehicle ends up as "---" in the dialog.
                                                val vehicle = CommonApi.getUsingVehicle(this@DirectionalOrderDetailsActivity)
                                                // this@run is the stored order response, passed to
                                                // the dialog as its item.
                                                showConfirmTakeOrderDialog(this@run, vehicle?.number)
                                            }
                                        }

                                    }).show()
                                return
                            }
                        }
                        lifecycleScope.launch {
                            val vehicle = CommonApi.getUsingVehicle(this@DirectionalOrderDetailsActivity)
                            showConfirmTakeOrderDialog(this@run, vehicle?.number)
                        }
                    }
                } else {
                    this.showAuthDialog()
                }
            }
            R.id.tv_prepaid_instruct -> {
                // Opens the prepaid-payment instructions in the in-app browser screen.
                BrowserActivity.start(this, "https://docs.example/platform/platpay.html")
            }
        }
    }

    /**
     * Builds the take-order confirmation. The loading-time row appears only for order type "1",
     * and the confirm button starts takeTheOrder with the chosen insurance flag.
     */
    private fun showConfirmTakeOrderDialog(item: OrderDetailsResp, vehicleNumber: String?) {
        val isLCL = item.orderType == "1"
        val visibility = if (isLCL) View.VISIBLE else View.GONE

        // The oil and gas card fee shows only when its amount is non-empty and numerically
        // non-zero. BigDecimal.compareTo ignores scale, so "0.00" counts as zero and hides both
        // fee views.
        val isNeedShow = item.oilGasCardAmount.isNotNullOrEmpty() && BigDecimal(
            item.oilGasCardAmount
        ).compareTo(BigDecimal.ZERO) != 0
        val isVisibility = if (isNeedShow) View.VISIBLE else View.GONE

        var uploadDate = ""
        if (item.startLoadingDateString.isNotEmpty()) uploadDate += item.startLoadingDateString
        if (item.startLoadingDateString.isNotEmpty() && item.endLoadingDateString.isNotEmpty()) uploadDate += "-"
        if (item.endLoadingDateString.isNotEmpty()) uploadDate += item.endLoadingDateString

        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_confirm_take_order)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setText(R.id.tv_pre_paid_gas_fee, getString(R.string.mtl_order_oil_gas_fee,item.oilGasCardAmount))
            .setVisibility(R.id.tv_pre_paid_gas_fee,isVisibility )
            .setVisibility(R.id.tv_pre_paid_gas_fee_tips, isVisibility )
            .setText(R.id.tv_upload_date, uploadDate)
            .setText(R.id.tv_transport_vehicle, SpannableStringUtils.getBuilder("").append(vehicleNumber ?: "---").setBold().create())
            .setVisibility(R.id.ll_upload_time, visibility)
            .setVisibility(R.id.v_upload_time_line, visibility)
            .setText(R.id.tv_upload_address, item.sendAddress)
            .setText(R.id.tv_unload_address, item.receiveAddress)
            .setOnClickListener(R.id.tv_cargo_insurance_instruct, object :
                BaseDialog.OnClickListener<TextView> {
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    // Opens the cargo insurance explanation screen with argument 1; the dialog
                    // stays open behind it.
                    SecurityActivity.start(context, 1)
                }
            })
            .setOnClickListener(R.id.tv_think_about, object : BaseDialog.OnClickListener<ShapeTextView>{
                override fun onClick(dialog: BaseDialog?, view: ShapeTextView) {
                    // "Think about it" only closes the dialog, so the order is not taken.
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.tv_confirm_take_order, object : BaseDialog.OnClickListener<ShapeTextView>{
                override fun onClick(dialog: BaseDialog?, view: ShapeTextView) {
                    dialog?.let {
                        // The radio group is read at confirm time. Only rb_yes sends 1; any other
                        // choice, or nothing checked, sends 0.
                        val radioGroup = it.getContentView()?.findViewById<RadioGroup>(R.id.radio_group)
                        // Without a transport order number the click returns early, so nothing is
                        // sent and the dialog stays open.
                        val transportOrderNumber = item.transportOrderNumber ?: return
                        takeTheOrder(it, transportOrderNumber, if (radioGroup?.checkedRadioButtonId == R.id.rb_yes) 1 else 0)
                    }

                }
            })
            .show()
    }

    /**
     * Sends the take-order request. The dialog is passed in so a success can dismiss it, and the
     * insurance flag is carried unchanged into any retry.
     */
    private fun takeTheOrder(
        dialog: BaseDialog?,
        orderNumber: String,
        isBuyCargoInsurance: Int? = null
    ) {
        lifecycleScope.launch {
            // A form POST with the order number and insurance flag. showLoading wraps the call in
            // a loading indicator for this activity.
            RxHttp.postForm("mtl-tms/scanQrCodeApi/takesOrder")
                .add("transportOrderNumber", orderNumber)
                .add("isBuyCargoInsurance", isBuyCargoInsurance)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@DirectionalOrderDetailsActivity)
                .onSuccess {
                    // On success, the dialog is dismissed and the fragment-switch event is posted
                    // first. Then the home screen opens on HomeWaybillFragment and the ad-dialog
                    // event goes out, all before finish() closes this screen.
                    dialog?.dismiss()
                    EventBusManager.post(SwitchToWhichFragmentEvent())
                    // 跳转到主页面
                    HomeActivity.start(this@DirectionalOrderDetailsActivity, HomeWaybillFragment::class.java)
                    EventBus.getDefault().post(ShowAdDialogEvent())

                    finish()
                }.onFailure {
                    // The server's error code decides whether to route the user to another screen
                    // or just show the message.
                    when (it.getErrorCode()) {
                        //代表需要开通付运费账户
                        1131 -> {
                            MessageDialog.Builder(this@DirectionalOrderDetailsActivity)
                                .setTitle(getString(R.string.mtl_warm_tips))
                                .setMessage(getString(R.string.mtl_open_freight_fee_account))
                                .setListener(object : MessageDialog.OnListener {
                                    override fun onConfirm(dialog: BaseDialog?) {
                                        val intent =
                                            Intent(this@DirectionalOrderDetailsActivity, AddPingAnBankCardActivity::class.java)
                                        // The bank-card screen receives the order number under
                                        // "take_order" and is started for a result.
                                        intent.putExtra("take_order", orderNumber)
                                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                                            override fun onActivityResult(
                                                resultCode: Int,
                                                data: Intent?
                                            ) {
                                                // The dialog passed on here is the one given to
                                                // onConfirm, so it shadows the confirm-order dialog.
                                                // The retry keeps the insurance choice. Any
                                                // other result code leaves the order untaken.
                                                if (resultCode == RESULT_OK){
                                                    takeTheOrder(dialog, orderNumber, isBuyCargoInsurance)
                                                }
                                            }

                                        })
                                    }
                                }).show()
                        }
                        10150 -> {
                            // For code 10150, the response data is opened as a URL in the browser
                            // screen, with title shown and refresh off. RESULT_OK from that screen
                            // retries the same request. If the data is null, nothing opens and no
                            // message is shown.
                            it.getResultData()?.let {url ->
                                val intent = Intent(this@DirectionalOrderDetailsActivity, BrowserActivity::class.java)
                                intent.putExtra("url", url as String)
                                intent.putExtra("showTitle", true)
                                intent.putExtra("enableRefresh", false)
                                startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                                        if (resultCode == RESULT_OK){
                                            takeTheOrder(dialog, orderNumber, isBuyCargoInsurance)
                                        }
                                    }
                                })
                            }
                        }
                        else -> {
                            // Every other error code just shows the error message and leaves the
                            // confirmation dialog open.
                            it.show()
                        }
                    }
                }
        }
    }
}
