/*
 * Shows a paged list of vehicle repair orders filtered by a status string taken from the fragment
 * arguments, and lets the user cancel an order, pay for it, or open its detail screen.
 * Pull-to-refresh resets currentPage to 1 and load-more increments it; both then call
 * getRepairOrderList, which replaces the list on page 1 and appends on later pages. Payment runs
 * from loadPayTypeMethods through a SelectDialog to paymentOrder and PayControlCenter.pay. Its
 * outcome comes back through the PayResultListener callbacks, because initView registers the
 * fragment with PayListenerUtils.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.PayMethodTypeEntity
import com.prisatec.jiuding.data.VehicleOrderRepairEntity
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.pay.PayControlCenter
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.pay.listener.PayResultListener
import com.prisatec.jiuding.ui.activity.MyOrdersActivity
import com.prisatec.jiuding.ui.activity.OrderRepairDetailActivity
import com.prisatec.jiuding.ui.activity.PayForFailedActivity
import com.prisatec.jiuding.ui.activity.PayForSuccessActivity
import com.prisatec.jiuding.ui.adapter.VehicleRepairOrderAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.dialog.SelectDialog
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.LogUtil

/** 车辆维修订单 */
class VehicleRepairOrderFragment : AppFragment<MyOrdersActivity>(), StatusAction,
    OnRefreshLoadMoreListener ,PayResultListener {

    companion object {

        /**
         * Sent as the size query parameter. Whether load-more stays enabled depends on the
         * server's pages count, not on this value.
         */
        const val PAGE_SIZE = 10
        /**
         * Argument key that newInstance writes the status under and initView reads it back from.
         */
        private const val INTENT_KEY_IN_STATUS = "status"

        @Log
        fun newInstance(
            status: String
        ): VehicleRepairOrderFragment {
            val fragment = VehicleRepairOrderFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Views are looked up on first access and then cached. They are nullable, so every use goes
     * through ?.
     */
    private val rlRefresh: SmartRefreshLayout? by lazy { findViewById(R.id.rl_refresh) }
    private val rvRecycler: RecyclerView? by lazy { findViewById(R.id.rv_recycler) }
    private val hlStatusHint: StatusLayout? by lazy { findViewById(R.id.hl_status_hint) }

    /**
     * Sent as orderStatus on every list request. It stays empty until initView copies it from the
     * arguments.
     */
    private var status = ""
    /**
     * One-based page index: onRefresh sets it to 1, onLoadMore increments it before requesting,
     * and a failed request rolls it back.
     */
    private var currentPage = 1
    /**
     * Written only by the detail-button branch, just before the detail screen is opened.
     */
    private var orderId = ""


    private val mAdapter: VehicleRepairOrderAdapter = VehicleRepairOrderAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_vehicle_repair_order
    }

    override fun initView() {
        // Registration lets onPaySuccess, onPayError and onPayCancel below receive the result of
        // PayControlCenter.pay.
        PayListenerUtils.getInstance().addListener(this)
        status = getString(INTENT_KEY_IN_STATUS).toString()
        rlRefresh?.setOnRefreshLoadMoreListener(this)
        rvRecycler?.adapter = mAdapter
        // Only clicks on these three child views reach the listener below; the listener tells them
        // apart by view id.
        mAdapter.addChildClickViewIds(
            R.id.stv_cancel_order,
            R.id.stv_go_pay,
            R.id.stv_detail
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.getItem(position) as VehicleOrderRepairEntity
            // Every action below needs the order id, so a row with an empty id ignores the click.
            if (model.id == "") {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.stv_cancel_order -> {
                    showCancelWarningDialog(model)
                }
                R.id.stv_go_pay -> {
                    loadPayTypeMethods(model.id!!)
                }
                R.id.stv_detail -> {
                    orderId = model.id.toString()
                    // The detail screen opens only for orders whose orderStatus is "2"; for other
                    // statuses the button does nothing.
                    if (orderId == "" || model.orderStatus != "2") {
                        return@setOnItemChildClickListener
                    }
                    OrderRepairDetailActivity.start(requireActivity(),orderId)

                }
            }
        }
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(orderId: String?) {
        // After the server confirms, its message is shown and autoRefresh triggers onRefresh,
        // which reloads page 1 so the cancelled order's new state appears.
        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/autoPartsApp/cancelOrder")
                .add("orderId", orderId)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@VehicleRepairOrderFragment)//加载动画
                .onSuccess {
                    Toaster.show(it)
                    rlRefresh?.autoRefresh()
                }.onFailure { e ->
                    e.show()
                }

        }
    }

    override fun initData() {
        // The first load happens through autoRefresh, so it takes the same path as a manual pull
        // (onRefresh, page 1).
        rlRefresh?.autoRefresh()
    }

    private fun getRepairOrderList() {
        lifecycleScope.launch {
            // This request shows no loading dialog; the refresh header or footer shows progress
            // instead and is stopped in both outcomes.
            val orderListRep = RxHttp.get("mtl-tms/autoPartsApp/orderList")
                .add("orderStatus", status)
                .add("sortingType", 1)
                .add("current", currentPage)
                .add("size", PAGE_SIZE)
                .toAwait(object : ResponseParser<String>() {})//静默请求，不需要添加加载动画

            orderListRep.awaitResult {
                rlRefresh?.finishLoading()
                val fromJson =
                    Gson().fromJson<ResultListResp<VehicleOrderRepairEntity>?>(
                        it,
                        object :
                            TypeToken<ResultListResp<VehicleOrderRepairEntity>>() {}.type
                    )
                // Load-more stays enabled while currentPage < pages, and a missing pages counts as
                // 1. For example, with pages = 3, it is enabled on page 2 and disabled on page 3.
                fromJson?.let { it ->
                    rlRefresh?.setEnableLoadMore(currentPage < (it.pages ?: 1)) // 是否启用上拉加载功能

                    // The empty view is used only when the first page has no records. An empty
                    // later page leaves the current list as it is.
                    if (currentPage == 1 && it.records?.isEmpty() == true) {
                        showEmpty()
                        return@awaitResult

                    } else {
                        showComplete()
                    }

                    if (currentPage == 1) {
                        mAdapter.setList(it.records)
                    } else {
                        it.records?.let { it1 -> mAdapter.addData(it1) }
                    }
                }
            }.onFailure { e ->
                rlRefresh?.finishLoading()
                // Undoing the increment from onLoadMore makes the next load-more ask for the same
                // page again. For example, a failed page 3 sets currentPage back to 2.
                if (currentPage > 1) currentPage--
                e.show()
                // The status layout is reset after an error so no empty or error view hides the
                // rows already loaded.
                showComplete()
            }


        }
    }

    /**
     * Fetches the payment methods the server allows for this order. If the list is null or empty,
     * no dialog is shown.
     */
    private fun loadPayTypeMethods(id: String) {
        lifecycleScope.launch {
            RxHttp.get("mtl-tms/autoPartsApp/orderPaymentMethod")
                .add("id", id)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@VehicleRepairOrderFragment)//加载动画
                .onSuccess {
                    val payTypeList =
                        Gson().fromJson<List<PayMethodTypeEntity>>(
                            it,
                            object : TypeToken<List<PayMethodTypeEntity>>() {}.type
                        )

                    if (payTypeList.isNullOrEmpty()) {
                        return@onSuccess
                    }
                    // Names keep the order of payTypeList, so the index the dialog reports maps
                    // straight back to the matching entry.
                    val listName = payTypeList.map {
                        it.name.toString()
                    }

                    SelectDialog.Builder(requireContext())
                        .setTitle("请选择支付方式")
                        .setList(listName)
                        .setSingleSelect()
                        .setListener(object : SelectDialog.OnListener<String> {

                            override fun onSelected(dialog: BaseDialog?, data: HashMap<Int, String>) {
                                // The dialog is single-select; the listener acts only when exactly
                                // one entry is selected.
                                if (data.entries.size != 1) {
                                    return
                                }
                                for (entry in data.entries) {
                                    LogUtil.log("${entry.key}------${entry.value}")
                                    // entry.key is the position chosen in the dialog, used as the
                                    // index into payTypeList to get the method id and channel.
                                    val paymentMethodId = payTypeList.get(entry.key).id!!
                                    val channel = payTypeList.get(entry.key).channel!!
                                    paymentOrder(id, paymentMethodId, channel)

                                }
                            }

                            override fun onCancel(dialog: BaseDialog?) {
                                toast("取消了")
                            }
                        })
                        .show()
                }.onFailure {
                }

        }
    }

    /**
     * 去支付
     * @param id 订单id
     * @param paymentMethodId 支付方式id
     * @param channel 支付方式
     */
    private fun paymentOrder(id: String, paymentMethodId: String, channel: String) {
        lifecycleScope.launch {
            // The response body is passed unchanged to PayControlCenter.pay as the payment data.
            RxHttp.postJson("mtl-tms/autoPartsApp/paymentOrder")
                .add("orderId", id)
                .add("paymentMethodId", paymentMethodId)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@VehicleRepairOrderFragment)//加载动画
                .onSuccess {
                    // Only channel "1" is handed to PayControlCenter; any other channel only shows
                    // a message.
                    if (channel == "1") {
                        PayControlCenter.pay(requireActivity(), it, 4098)
                    } else {
                         Toaster.show("咱不支持该支付方式")
                    }

                }.onFailure { e ->
                }

        }
    }


    override fun getStatusLayout(): StatusLayout? {
        return hlStatusHint
    }

    /**
     * Resetting to page 1 makes getRepairOrderList replace the adapter contents instead of
     * appending to them.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getRepairOrderList()
    }

    /**
     * The page is incremented before the request; the failure branch of getRepairOrderList undoes
     * it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        getRepairOrderList()
    }

    /**
     * Cancellation is sent only from onConfirm, so dismissing the dialog leaves the order
     * untouched.
     */
    private fun showCancelWarningDialog(model: VehicleOrderRepairEntity) {
        MessageDialog.Builder(requireContext())
            .setMessage("是否确认取消该订单？")
            .setListener(object : MessageDialog.OnListener {

                override fun onConfirm(dialog: BaseDialog?) {
                    cancelOrder(model.id)
                }
            })
            .show()
    }
    /**
     * 支付成功
     */
    override fun onPaySuccess() {
        // Success opens PayForSuccessActivity with an empty string argument, then calls finish().
        PayForSuccessActivity.start(requireActivity(), "")
        finish()
    }

    /**
     * 支付失败
     */
    override fun onPayError() {
        // A payment error opens PayForFailedActivity with an empty string argument, then calls
        // finish().
        PayForFailedActivity.start(requireActivity(), "")
        finish()
    }

    /**
     * 支付取消
     */
    override fun onPayCancel() {
        // A cancelled payment is handled the same way as an error: the failure screen opens, then
        // finish() is called.
        PayForFailedActivity.start(requireActivity(), "")
        finish()
    }
}
