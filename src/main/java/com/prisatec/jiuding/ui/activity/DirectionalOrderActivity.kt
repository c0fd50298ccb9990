/*
 * Shows a paged list of orders that a driver can take, loaded from the scanQrCodeApi endpoints
 * into DirectionalOrderAdapter through a pull-to-refresh layout. Search text is sent as either the
 * line name or the goods name, depending on the spinner position. Taking an order goes from the
 * item button to an optional expired-upload warning, then a lookup of the vehicle in use, a
 * confirmation dialog and a form post. Paging state lives in currentPage and searchKeywords, which
 * the refresh, load-more, search and text-clear handlers reset before calling getOderList. Two
 * error codes from the take-order post send the user to another screen and retry on RESULT_OK.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeTextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.ShowAdDialogEvent
import com.prisatec.jiuding.data.SwitchToWhichFragmentEvent
import com.prisatec.jiuding.databinding.ActivityDirectionalOrderBinding
import com.prisatec.jiuding.http.resp.OrderResp
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SimpleDateUtils
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.actmanager.get
import com.prisatec.jiuding.other.bus.EventBusManager
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.showAuthDialog
import com.prisatec.jiuding.ui.adapter.DirectionalOrderAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.fragment.HomeWaybillFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber
import java.lang.reflect.Type
import java.math.BigDecimal

/**
 * desc   : 定向接单
 */
class DirectionalOrderActivity : AppActivity(), OnRefreshLoadMoreListener {

    /**
     * The binding is taken from the root view of the layout from getLayoutId, so it can only be
     * read once that content view is set.
     */
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityDirectionalOrderBinding.bind(activity.findRootView())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_directional_order
    }

    companion object {
        private const val INTENT_KEY_IN_QR_CODE: String = "qrcode"
        /**
         * Sent as "size" together with currentPage as "current", so each page holds at most ten
         * orders.
         */
        private const val PAGE_SIZE: Int = 10

        /**
         * 启动
         */
        @Log
        fun start(context: Context, qrcode: String?) {
            val intent = Intent(context, DirectionalOrderActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_QR_CODE, qrcode)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, such as an application or service.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private fun analogData(): MutableList<String> {
        return mutableListOf("a", "b", "c", "d", "f", "e")
    }

    /**
     * Wires refresh, the divider, the adapter, the item and child click handlers and the search
     * box. The adapter created here is used by every later list load.
     */
    override fun initView() {
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)

        val rvRecycler = binding.rvRecycler
        // asSpace makes each divider a plain gap rather than a drawn line. showFirstDivider and
        // showLastDivider also add gaps above the first item and below the last one.
        this.dividerBuilder()
            .color(Color.RED)
            .showFirstDivider()
            .showLastDivider()
            .size(8, 1)
            .asSpace()
            .build().addTo(rvRecycler)

        adapter = DirectionalOrderAdapter()
        // Only the take-order button is registered for child clicks, so the child listener below
        // only fires for that button.
        adapter.addChildClickViewIds(R.id.sb_take_order)
        rvRecycler.setLayoutManager(LinearLayoutManager(this))
        rvRecycler.setAdapter(adapter)

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.sb_take_order) {
                // Users who are not authenticated get the auth dialog instead of any order flow.
                if (LoginToken.isAuthed()) {
                    item?.let {
                        // For orderType "1" (the same value that shows the upload-time row in the
                        // confirmation dialog), a past endLoadingDate first shows a warning. Only
                        // confirming it continues to the dialog. The return skips the direct path
                        // below.
                        if (item.orderType == "1") {
                            // 判断是否过期 上传超过当前时间
                            val endLoadingDate = item.endLoadingDate
                            if (endLoadingDate != null && SimpleDateUtils.isPastDate(endLoadingDate)) {
                                MessageDialog.Builder(this)
                                    .setTitle(R.string.mtl_warm_tips)
                                    .setMessage(R.string.mtl_order_miss_upload_time_warn_tips)
                                    .setListener(object : MessageDialog.OnListener {
                                        override fun onConfirm(dialog: BaseDialog?) {
                                            lifecycleScope.launch {
                                                // getUsingVehicle suspends inside lifecycleScope. A
                                                // null result or number reaches showTakeOrderDialog
                                                // as null, which the dialog shows as "---".
                                                val result = CommonApi.getUsingVehicle(this@DirectionalOrderActivity)
                                                showTakeOrderDialog(item, result?.number)
                                            }
                                        }

                                    }).show()
                                return@setOnItemChildClickListener
                            }
                        }

                        // 立即接单
                        lifecycleScope.launch {
                            val result = CommonApi.getUsingVehicle(this@DirectionalOrderActivity)
                            showTakeOrderDialog(item, result?.number)
                        }
                    }
                } else {
                    this.showAuthDialog()
                }
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (LoginToken.isAuthed()) {
                val item = adapter.getItem(position)
                // An item without an id ignores the click.
                item?.id?.let {
                    DirectionalOrderDetailsActivity.start(view.context, it)
                }
            } else {
                this.showAuthDialog()
            }
        }

        binding.etSearchKeywords.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Emptying the field resets to page 1, moves the spinner back to position 0 (line
            // name), clears the keywords and reloads the unfiltered list.
            override fun afterTextChanged(s: Editable?) {
                // 关键字清空后恢复全部列表
                if (s?.length == 0) {
                    currentPage = 1
                    binding.spinner.setSelection(0)
                    searchKeywords = ""
                    getOderList()
                }
            }
        })
        // The IME search action hides the keyboard and runs the search. Returning true consumes
        // that action, and any other action is passed on.
        binding.etSearchKeywords.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this@DirectionalOrderActivity.hideKeyboard(v)
                searchOrderByKeywords()
                true
            } else {
                false
            }
        }
        setOnClickListener(R.id.btn_search)
    }

    override fun initData() {
        toast(getString(INTENT_KEY_IN_QR_CODE))
        // Loads the first page with empty keywords.
        getOderList()
    }

    private lateinit var adapter: DirectionalOrderAdapter
    private var searchKeywords = ""
    /**
     * The page number is 1-based. It is changed before a request is sent and corrected in
     * getOderList's failure branch.
     */
    internal var currentPage = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getOderList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the fetch. If the fetch fails, getOderList steps it back, so
        // the next load-more asks for the same page again.
        currentPage++
        getOderList()
    }

    /**
     * One request path serves both pull-to-refresh and load-more, so both indicators are stopped.
     */
    internal fun finishLoading() {
        binding.rlRefresh.run {
            finishLoadMore()
            finishRefresh()
        }
    }

    /**
     * The spinner decides which filter gets the keywords. Index 0 sends lineName, index 1 sends
     * goodsName, and any other index sends both empty. For example, "steel" with index 1 sends
     * lineName="" and goodsName="steel". cargoOwnerId is taken from the launching intent under the
     * key "id".
     */
    private fun getOderList() {
        val index = binding.spinner.selectedItemPosition
        Timber.e("getOderList: $index $searchKeywords")
        lifecycleScope.launch {
            RxHttp.get("mtl-tms/scanQrCodeApi/allOrder")
                .add("cargoOwnerId", intent.get("id"))
                .add("current", currentPage)
                .add("size", PAGE_SIZE)
                .add("lineName", if (index == 0) searchKeywords else "")
                .add("goodsName", if (index == 1) searchKeywords else "")
                .toAwait(object : ResponseParser<String>() {})
                .awaitResult {
                    finishLoading()

                    Timber.e("order list: %s", it)
                    // The response body arrives as a String through ResponseParser<String> and is
                    // then parsed again with Gson into the typed paged result.
                    val type: Type = object : TypeToken<ResultListResp<OrderResp>>() {}.type
                    val resp: ResultListResp<OrderResp> = Gson().fromJson(it, type)
                    // Load-more stays enabled while currentPage < pages, with null pages counted
                    // as 1. For example, pages=3 turns it off on page 3, and a null pages turns it
                    // off after page 1.
                    binding.rlRefresh.setEnableLoadMore(currentPage < (resp.pages ?: 1))

                    // Page 1 (refresh, new search or cleared keywords) replaces the list, and
                    // later pages append. A null records value on a later page adds nothing.
                    if (currentPage == 1) {
                        adapter.setList(resp.records)
                    } else {
                        resp.records?.let { it1 -> adapter.addData(it1) }
                    }

                    // The empty view is attached only when the list ends up with no items after
                    // this response.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_view)
                    }
                }
                .onFailure {
                    it.show()
                    // The failed page is rolled back only above 1, so currentPage never drops
                    // below 1.
                    if (currentPage > 1) currentPage--
                    finishLoading()
                }
        }
    }

    private fun searchOrderByKeywords() {
        // Blank input is ignored and the previous keywords stay in effect. Non-blank text is
        // stored as typed, untrimmed, and restarts from page 1.
        if (binding.etSearchKeywords.Txt().isBlank()) return
        searchKeywords = binding.etSearchKeywords.Txt()
        currentPage = 1
        getOderList()
    }

    @SingleClick
    override fun onClick(view: View) {
        // The base class handles the click first, and then the search button triggers the same
        // search as the IME action.
        super.onClick(view)
        when (view.id) {
            R.id.btn_search -> {
                searchOrderByKeywords()
            }
        }
    }

    //弹出抢单框
    internal fun showTakeOrderDialog(orderInfo: OrderResp, vehicleNumber: String?) {
        // orderType "1" controls whether the upload-time row and its divider line are shown.
        val isChargePile = orderInfo.orderType == "1"
        // The gas-fee rows show only when the amount is present and numerically nonzero.
        // BigDecimal.compareTo ignores scale, so "0.00" counts as zero and hides them, while "50"
        // shows them.
        val gasFeeVisibility =
            if (orderInfo.oilGasCardAmount.isNotNullOrEmpty() &&
                BigDecimal(orderInfo.oilGasCardAmount).compareTo(BigDecimal.ZERO) != 0
            ) View.VISIBLE else View.GONE
        val uploadTimeVisibility = if (isChargePile) View.VISIBLE else View.GONE
        // Each call builds a new dialog. Only the confirm button starts the order request, and
        // "think about it" just dismisses the dialog.
        BaseDialog.Builder<BaseDialog.Builder<*>>(this@DirectionalOrderActivity)
            .setContentView(R.layout.dialog_confirm_take_order)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setText(
                R.id.tv_pre_paid_gas_fee,
                getString(R.string.mtl_order_oil_gas_fee, orderInfo.oilGasCardAmount)
            )
            .setVisibility(R.id.tv_pre_paid_gas_fee, gasFeeVisibility)
            .setVisibility(R.id.tv_pre_paid_gas_fee_tips, gasFeeVisibility)
            .setText(
                R.id.tv_upload_date,
                "${orderInfo.startLoadingDateString}" + "${if (orderInfo.startLoadingDateString.isEmpty() || orderInfo.endLoadingDateString.isEmpty()) "" else "-"}${orderInfo.endLoadingDateString}"
            )
            .setText(
                R.id.tv_transport_vehicle,
                SpannableStringUtils.getBuilder("")
                    .append(vehicleNumber ?: "---")
                    .setBold()
                    .create()
            )
            .setVisibility(R.id.ll_upload_time, uploadTimeVisibility)
            .setVisibility(R.id.v_upload_time_line, uploadTimeVisibility)
            .setText(R.id.tv_upload_address, orderInfo.sendAddress)
            .setText(R.id.tv_unload_address, orderInfo.receiveAddress)
            .setOnClickListener(R.id.tv_cargo_insurance_instruct,
                BaseDialog.OnClickListener<TextView> { dialog, tv ->
                    SecurityActivity.start(context, 1)
                })
            .setOnClickListener(R.id.tv_think_about,
                BaseDialog.OnClickListener<ShapeTextView> { dialog, iv ->
                    dialog?.dismiss()
                })
            .setOnClickListener(R.id.tv_confirm_take_order,
                BaseDialog.OnClickListener<ShapeTextView> { dialog, view ->
                    if (dialog != null) {
                        // The insurance flag is 1 only when rb_yes is checked, and 0 otherwise,
                        // including when the radio group is not found.
                        val radioGroup = dialog.getContentView()?.findViewById<RadioGroup>(R.id.radio_group)
                        // An order without a transportOrderNumber leaves the dialog open and sends
                        // nothing.
                        orderInfo.transportOrderNumber?.let {
                            takeTheOrder(
                                dialog, it,
                                if (radioGroup != null && radioGroup.checkedRadioButtonId == R.id.rb_yes) 1 else 0
                            )
                        }
                    }
                }
            )
            .show()
    }

    //接单
    internal fun takeTheOrder(
        dialog: BaseDialog?,
        orderNumber: String,
        isBuyCargoInsurance: Int? = null,
    ) {
        // On success the order runs these steps in sequence: dismiss the dialog, post the
        // fragment-switch event, start HomeActivity on the waybill fragment, post the ad-dialog
        // event, then finish. The events go out before this screen closes. isBuyCargoInsurance is
        // sent as given, including null from the default.
        lifecycleScope.launch {
            RxHttp.postForm("mtl-tms/scanQrCodeApi/takesOrder")
                .add("transportOrderNumber", orderNumber)
                .add("isBuyCargoInsurance", isBuyCargoInsurance)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@DirectionalOrderActivity)
                .onSuccess {
                    if (dialog != null) {
                        dialog.dismiss()
                    }

                    // 跳转到我的运单页
                    EventBusManager.post(SwitchToWhichFragmentEvent())
                    HomeActivity.start(this@DirectionalOrderActivity, HomeWaybillFragment::class.java)
                    //抢单成功
                    EventBus.getDefault().post(ShowAdDialogEvent())

                    finish()
                }
                .onFailure {
                    // Code 1131 asks the user to open a freight-fee account, and code 10150 opens
                    // a URL from the error data. In both cases a RESULT_OK return reruns
                    // takeTheOrder with the same order number and insurance flag. Any other error
                    // is shown directly.
                    when (it.getErrorCode()) {
                        1131 -> { // 未开通运费卡户头
                            MessageDialog.Builder(this@DirectionalOrderActivity)
                                .setTitle(getString(R.string.mtl_warm_tips))
                                .setMessage(getString(R.string.mtl_open_freight_fee_account))
                                .setListener(object : MessageDialog.OnListener {
                                    override fun onConfirm(dialog: BaseDialog?) {
                                        val intent = Intent(
                                            this@DirectionalOrderActivity,
                                            AddPingAnBankCardActivity::class.java
                                        )
                                        // The order number goes to the card screen under
                                        // "take_order".
                                        intent.putExtra("take_order", orderNumber)
                                        startActivityForResult(
                                            intent,
                                            object : BaseActivity.OnActivityCallback {
                                                override fun onActivityResult(
                                                    resultCode: Int,
                                                    data: Intent?,
                                                ) {
                                                    if (resultCode == Activity.RESULT_OK) {
                                                        // Here dialog is the onConfirm parameter, which
                                                        // shadows the take-order dialog that was passed into
                                                        // takeTheOrder, so the retry receives the message
                                                        // dialog.
                                                        takeTheOrder(dialog, orderNumber, isBuyCargoInsurance)
                                                    }
                                                }
                                            }
                                        )
                                    }

                                }).show()
                        }
                        // If the error carries no String result data, nothing is opened and no
                        // message is shown.
                        10150 -> {
                            (it.getResultData() as String?)?.let { url ->
                                val intent = Intent(
                                    this@DirectionalOrderActivity,
                                    BrowserActivity::class.java
                                )
                                // The browser gets the URL with its title shown and refresh
                                // disabled.
                                intent.putExtra("url", url)
                                intent.putExtra("showTitle", true)
                                intent.putExtra("enableRefresh", false)
                                startActivityForResult(
                                    intent,
                                    object : BaseActivity.OnActivityCallback {
                                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                                            if (resultCode == Activity.RESULT_OK) {
                                                // In this branch dialog still refers to the original
                                                // take-order dialog, so a successful retry dismisses
                                                // it.
                                                takeTheOrder(dialog, orderNumber, isBuyCargoInsurance)
                                            }
                                        }
                                    })
                            }
                        }
                        else -> {
                            // Errors other than 1131 and 10150 are only shown. The confirmation
                            // dialog stays open, so the user can try again.
                            it.show()
                        }
                    }
                }
        }
    }

}
