/*
 * Shows a paged list of the user's quotation records and lets an authed user grab or cancel a
 * quotation. Paging state lives in currentPage: onRefresh resets it to 1 and onLoadMore advances
 * it, and both call getQuotationRecords, which parses the raw JSON string with Gson and then
 * replaces or appends the adapter data. Grabbing looks up the vehicle in use, shows a confirm
 * dialog, then posts handleSelected with status 1. Some error codes on that call branch into a
 * deposit payment flow or a browser page; a successful browser return retries the same request.
 * Cancelling picks one of two endpoints by the item's isSelected flag and reloads the list on
 * success.
 */
package com.prisatec.jiuding.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeTextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.QuotationResp
import com.prisatec.jiuding.data.ShowAdDialogEvent
import com.prisatec.jiuding.data.SwitchToWhichFragmentEvent
import com.prisatec.jiuding.databinding.FragmentQuotationBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.ViewBindingProperty
import com.prisatec.jiuding.other.bus.EventBusManager
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.showAuthDialog
import com.prisatec.jiuding.pay.PayControlCenter
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.pay.listener.PayResultListener
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.MySecurityDepositPayResultsActivity
import com.prisatec.jiuding.ui.adapter.QuotationAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Implements PayResultListener so it can receive deposit payment outcomes after registering itself
 * in payWithWechat.
 */
class QuotationFragment : AppFragment<HomeActivity>(), OnRefreshLoadMoreListener, PayResultListener {

    companion object {

        /**
         * Status values sent to handleSelected: STATUS_CANCEL_ORDER withdraws a selected bid and
         * STATUS_CONFIRM_ORDER takes the order.
         */
        const val STATUS_CANCEL_ORDER = 0
        const val STATUS_CONFIRM_ORDER = 1
        /**
         * Bundle key under which newInstance stores the status string.
         */
        private const val INTENT_KEY_IN_STATUS = "status"

        /**
         * Builds the fragment with the status string placed in its arguments bundle.
         */
        fun newInstance(status: String): QuotationFragment {
            val quotationFragment = QuotationFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            quotationFragment.arguments = bundle
            return quotationFragment
        }
    }

    /**
     * Picks the dialog-fragment or plain-fragment binding delegate by runtime type. Both bind
     * through requireView, so binding is only usable once the view exists.
     */
    @Suppress("UNCHECKED_CAST")
    private val binding: FragmentQuotationBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty { fragment: Fragment ->
            FragmentQuotationBinding.bind(fragment.requireView())
        } as ViewBindingProperty<Fragment, FragmentQuotationBinding>
    } else {
        FragmentViewBindingProperty<Fragment, FragmentQuotationBinding> { fragment: Fragment ->
            FragmentQuotationBinding.bind(fragment.requireView())
        }
    }

    /**
     * Single adapter shared by list display, child click handling and paging.
     */
    private val mAdapter: QuotationAdapter by lazy {
        QuotationAdapter()
    }

    /**
     * 1-based page index used by getQuotationRecords. It is reset to 1 on refresh, incremented on
     * load more and stepped back when a later page fails.
     */
    private var currentPage = 1
    override fun getLayoutId(): Int = R.layout.fragment_quotation

    override fun initView() {
        binding.apply {
            rlRefresh.setOnRefreshLoadMoreListener(this@QuotationFragment)
            // Adds spacing before the first item, after the last one and on both sides of each
            // item.
            requireContext().dividerBuilder()
                .color(Color.RED)
                .showFirstDivider()
                .showLastDivider()
                .showSideDividers()
                .size(15, 1)
                .asSpace()
                .build()
                .addTo(rvRecycler)
            rvRecycler.layoutManager = LinearLayoutManager(requireContext())
            rvRecycler.adapter = mAdapter
            //添加点击事件
            mAdapter.addChildClickViewIds(R.id.tv_grab_order, R.id.tv_cancel)
            // Child clicks reach this listener only for the two ids registered above.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (!LoginToken.isAuthed()) {
                    attachActivity?.let {
                        it.showAuthDialog()
                    }
                    return@setOnItemChildClickListener
                }
                // Items are read from the adapter by position and cast to QuotationResp.
                val quotationResp = adapter.getItem(position) as QuotationResp
                when (view.id) {
                    R.id.tv_grab_order -> {
                        // The vehicle lookup suspends, so it runs in the lifecycle scope. A null
                        // result shows "---" as the vehicle in the dialog.
                        lifecycleScope.launch {
                            val vehicleResult = CommonApi.getUsingVehicle(this@QuotationFragment)
                            showConfirmTakeOrderDialog(quotationResp, vehicleResult?.number)
                        }
                    }
                    R.id.tv_cancel -> {
                        MessageDialog.Builder(requireContext())
                            .setTitle(R.string.mtl_warm_tips)
                            .setMessage(getString(R.string.mtl_quote_cancellation_warning_msg))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    // Items with isSelected "1" are withdrawn through
                                    // handleSelected with status 0; every other value goes to
                                    // cancelQuotation. Both paths reload the list on success.
                                    if (quotationResp.isSelected == "1") {
                                        handleQuotationCancelBidOrder(quotationResp.id)
                                    } else {
                                        cancelQuotation(quotationResp.id)
                                    }
                                }

                            }).show()
                    }
                }
            }
        }


    }

    /**
     * Loads the current page once during setup; onResume may trigger another load through
     * autoRefresh.
     */
    override fun initData() {
        getQuotationRecords()
    }

    /**
     * Pull-to-refresh is enabled only while logged in. A logged-in resume reloads from page 1
     * through onRefresh, and a logged-out one clears the list.
     */
    override fun onResume() {
        super.onResume()
        binding.rlRefresh.setEnableRefresh(LoginToken.isLogin())
        if (LoginToken.isLogin()) {
            binding.rlRefresh.autoRefresh()
        } else {
            mAdapter.setList(mutableListOf())
        }
    }

    /**
     * Shown only after a load leaves the adapter with no data.
     */
    private fun showCustomerAdapterEmptyView() {
        mAdapter.setEmptyView(R.layout.mtl_home_waybill_empty_view)
    }

    /**
     * 查询报价单接单记录
     */
    private fun getQuotationRecords() {
        // Requests page currentPage with 10 records per page. The body arrives as a raw String and
        // is parsed here instead of by the parser.
        lifecycleScope.launch {
            RxHttp.get("mtl-directprocurement/tms/eppen/app/quotationRecords")
                .add("current", currentPage)
                .add("size", 10)
                .toAwait(QuotationRecordsResponse())
                .awaitResult { result ->
                    binding.rlRefresh.finishLoading()
                    // Malformed JSON is logged and treated as null. The list is then left
                    // unchanged, but the empty-view check below still runs.
                    val resultResp: ResultListResp<QuotationResp>? = try {
                        Gson().fromJson<ResultListResp<QuotationResp>>(result, QuotationRecordListType().type)
                    } catch (e: JsonSyntaxException) {
                        Timber.e("fromJsonToCollection exception message: ${e.message}")
                        Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                        null
                    }
                    // Page 1 replaces the list, so a refresh drops stale rows. Later pages append.
                    resultResp?.records?.let { data ->
                        if (currentPage == 1) {
                            mAdapter.setList(data)
                        } else {
                            mAdapter.addData(data)
                        }
                    }
                    // Load more stays enabled only if more pages exist and this page had records.
                    // For example, pages 3 with currentPage 3 disables it, and pages 3 with
                    // currentPage 2 keeps it on. A null pages leaves the setting unchanged.
                    resultResp?.pages?.let { page ->
                        binding.rlRefresh.setEnableLoadMore(page > currentPage && !resultResp.records.isNullOrEmpty())
                    }
                    // Checked after every successful load, so a page-1 result with no records also
                    // shows the empty view.
                    if (mAdapter.data.isEmpty()) {
                        showCustomerAdapterEmptyView()
                    }
                }
                .onFailure {
                    // Stepping the page back lets the next load more ask for the same page again.
                    // For example, if page 2 fails, currentPage returns to 1 and the next
                    // onLoadMore requests 2 again. Page 1 is never decremented.
                    binding.rlRefresh.finishLoading()
                    if (currentPage > 1) currentPage--
                    it.show()
                }
        }

    }


    /**
     * Invoked both by a user pull and by the autoRefresh calls in this class.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getQuotationRecords()
    }

    /**
     * Incremented before the request; getQuotationRecords undoes this on failure.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        getQuotationRecords()
    }

    /**
     * 显示确认抢单弹窗
     */
    private fun showConfirmTakeOrderDialog(item: QuotationResp, vehicleNumber: String?) {
        // The confirm dialog hides both gas-fee rows and shows the load time, the bold vehicle
        // number and the line name.
        BaseDialog.Builder<BaseDialog.Builder<*>>(requireContext())
            .setContentView(R.layout.dialog_confirm_take_quote_order)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setVisibility(R.id.tv_pre_paid_gas_fee, View.GONE)
            .setVisibility(R.id.tv_pre_paid_gas_fee_tips, View.GONE)
            .setText(R.id.tv_upload_date, item.loadTime.toString())
            .setText(
                R.id.tv_transport_vehicle,
                SpannableStringUtils.getBuilder("")
                    .append(vehicleNumber ?: "---")
                    .setBold()
                    .create()
            )
            .setText(R.id.tv_line_name, item.lineName)
            .setOnClickListener(R.id.tv_think_about, object : BaseDialog.OnClickListener<ShapeTextView> {
                // Closes the dialog without any request.
                override fun onClick(dialog: BaseDialog?, view: ShapeTextView) {
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.tv_confirm_take_order, object: BaseDialog.OnClickListener<ShapeTextView> {
                override fun onClick(dialog: BaseDialog?, view: ShapeTextView) {
                    // The dialog is handed to takeTheOrder so it stays open until the request
                    // succeeds.
                    dialog?.let {
                        takeTheOrder(it, item.id)
                    }
                }
            })
            .show()
    }

    /**
     * 接受报价
     */
    private fun takeTheOrder(dialog: BaseDialog?, id: String?) {
        // Shows a loading indicator while posting handleSelected with status 1 for the given
        // quotation id.
        lifecycleScope.launch {
            RxHttp.postJson("mtl-directprocurement/tms/eppen/app/handleSelected")
                .add("id", id)
                .add("status", STATUS_CONFIRM_ORDER)
                .toAwait(TakeTheOrderResponse())
                .showLoading(this@QuotationFragment)
                .onSuccess {
                    // On success the dialog closes, a fragment-switch event is posted,
                    // HomeActivity is started on HomeWaybillFragment, and an ad-dialog event is
                    // posted on the default EventBus.
                    dialog?.dismiss()
                    EventBusManager.post(SwitchToWhichFragmentEvent())
                    HomeActivity.start(requireContext(), HomeWaybillFragment::class.java)
                    EventBus.getDefault().post(ShowAdDialogEvent())
                }
                .onFailure {
                    // The failure's error code selects the branch, and the failure's result data
                    // carries that branch's String payload.
                    when (it.getErrorCode()) {
                        // Code 1140 passes its result data to showSecurityDepositDialog as the
                        // deposit amount shown in the message. A null payload does nothing.
                        1140 -> {
                            //预交付保证金
                            val payParams = it.getResultData() as String?
                            payParams?.let { params -> showSecurityDepositDialog(params) }
                        }
                        // Code 10150 opens its result-data URL in BrowserActivity. A RESULT_OK
                        // return retries takeTheOrder with the same dialog and id, so this can
                        // repeat as long as the server keeps returning 10150.
                        10150 -> {
                            //跳转浏览器界面
                            val url = it.getResultData() as String?
                            url?.let { url ->
                                val intent = Intent(requireContext(), BrowserActivity::class.java)
                                intent.putExtra("url", url)
                                intent.putExtra("showTitle", true)
                                intent.putExtra("enableRefresh", false)
                                startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                                        if (resultCode == Activity.RESULT_OK) {
                                            takeTheOrder(dialog, id)
                                        }
                                    }
                                })
                            }
                        }
                        else -> {
                            // Any other failure is shown to the user, and the confirm dialog stays
                            // open.
                            it.show()
                        }
                    }

                }
        }
    }

    /**
     * 获取预支付参数
     */
    private fun getPayDepositPayParams() {
        // Reached from the deposit dialog's confirm button. Fetched parameters go straight to
        // payWithWechat, and failures are shown.
        lifecycleScope.launch {
            CommonApi.getDepositPayParams(this@QuotationFragment)
                .onSuccess {
                    payWithWechat(it)
                }
                .onFailure {
                    it.show()
                }
        }
    }

    /**
     * 微信预支付
     */
    private fun payWithWechat(params: String?) {
        // Null or empty parameters stop here with a toast, so no listener is registered and no
        // payment starts.
        if (params.isNullOrEmpty()) {
            toast(R.string.mtl_order_deposit_parameters_not_obtained)
            return
        }
        // Registers before starting the payment so the outcome reaches onPaySuccess, onPayError or
        // onPayCancel.
        PayListenerUtils.getInstance().addListener(this)
        PayControlCenter.pay(requireActivity(), params, 4098)
    }

    /**
     * Success, error and cancel all open the same result screen. Only success passes a different
     * status string; error and cancel both report failure.
     */
    override fun onPaySuccess() {
        super.onPaySuccess()
        jumpOnPayWithResult("pay_status_success")
    }

    override fun onPayError() {
        super.onPayError()
        jumpOnPayWithResult("pay_status_failed")
    }

    override fun onPayCancel() {
        super.onPayCancel()
        jumpOnPayWithResult("pay_status_failed")
    }

    /**
     * Opens the deposit result screen with the given status, then calls finish().
     */
    private fun jumpOnPayWithResult(payResult: String) {
        MySecurityDepositPayResultsActivity.start(requireContext(), payResult)
        finish()
    }

    /**
     * 显示担保金单弹窗
     */
    private fun showSecurityDepositDialog(depositAmount: String) {
        // The message highlights the warning phrase in red and the personal deposit phrase in
        // blue. depositAmount is formatted into the amount line.
        val spannableMsg = SpannableStringUtils.getBuilder(getString(R.string.mtl_order_deposit_dialog_msg_ensure))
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
        // Only confirm has an action here, which starts fetching the payment parameters.
        MessageDialog.Builder(requireContext())
            .setTitle(R.string.mtl_warm_tips)
            .setMessage(spannableMsg)
            .setCancel(getString(R.string.mtl_order_deposit_being_not))
            .setConfirm(getString(R.string.mtl_order_deposit_pay))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    getPayDepositPayParams()
                }

            }).show()
    }

    /**
     * 查询已选中运输单取消竞标接口
     */
    private fun handleQuotationCancelBidOrder(quotationId: String?) {
        // Posts handleSelected with status 0 for a selected quotation. On success, autoRefresh
        // reloads the list from page 1.
        lifecycleScope.launch {
            RxHttp.postJson("mtl-directprocurement/tms/eppen/app/handleSelected")
                .add("id", quotationId)
                .add("status", STATUS_CANCEL_ORDER)
                .toAwait(HandleSelectedCancelResponse())
                .showLoading(this@QuotationFragment)
                .onSuccess {
                    binding.rlRefresh.autoRefresh()
                }
                .onFailure {
                    it.show()
                }
        }
    }

    /**
     * 查询未选中运输单取消竞标接口
     */
    private fun cancelQuotation(quotationId: String?) {
        // Cancels a quotation that was not selected. On success, autoRefresh reloads the list from
        // page 1.
        lifecycleScope.launch {
            RxHttp.postJson("mtl-directprocurement/tms/eppen/app/cancelQuotation")
                .add("id", quotationId)
                .toAwait(CancelQuotationResponse())
                .showLoading(this@QuotationFragment)
                .onSuccess {
                    binding.rlRefresh.autoRefresh()
                }
                .onFailure {
                    it.show()
                }
        }
    }
}
