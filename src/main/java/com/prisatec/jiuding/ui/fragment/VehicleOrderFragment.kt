/*
 * Shows a paged, status-filtered list of vehicle orders inside a pull-to-refresh layout and
 * handles the action buttons on each row. Pull-to-refresh resets currentPage to 1 and load-more
 * advances it. Both then call getVehicleOrderList, which posts the page request, parses the JSON
 * into ResultListResp, and either replaces or appends the adapter's rows. Row buttons open the
 * refund, payment or detail screens, or ask for confirmation in a MessageDialog before posting a
 * cancel-order or cancel-refund request. A successful cancel calls autoRefresh, so the list
 * reloads from page 1.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.HotVehicleOrderModel
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.ConfirmDownPaymentActivity
import com.prisatec.jiuding.ui.activity.MyOrdersActivity
import com.prisatec.jiuding.ui.activity.OrderDetailActivity
import com.prisatec.jiuding.ui.activity.RefundActivity
import com.prisatec.jiuding.ui.adapter.VehicleOrderAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class VehicleOrderFragment : AppFragment<MyOrdersActivity?>(), StatusAction, OnRefreshLoadMoreListener {
    private val rlRefresh: SmartRefreshLayout? by lazy { findViewById(R.id.rl_refresh) }
    private val rvRecycler: RecyclerView? by lazy {
        findViewById(
            R.id.rv_recycler
        )
    }
    private val hlStatusHint: StatusLayout? by lazy { findViewById(R.id.hl_status_hint) }

    /**
     * Sent as "current" in each list request. A failed load-more steps it back, so the next
     * attempt asks for the same page again.
     */
    var currentPage: Int = 1

    /**
     * initView assigns a new adapter and gives that one the click handlers and the RecyclerView
     * binding.
     */
    var mAdapter: VehicleOrderAdapter = VehicleOrderAdapter()

    override fun getLayoutId(): Int =
        R.layout.fragment_vehilce_order

    override fun getStatusLayout(): StatusLayout? {
        return hlStatusHint
    }

    override fun initData() {
        // autoRefresh goes through the listener that initView sets, which leads to onRefresh and
        // the first page request.
        rlRefresh?.autoRefresh()

    }

    override fun initView() {
        rlRefresh?.setOnRefreshLoadMoreListener(this)
        mAdapter = VehicleOrderAdapter()
        // Child clicks are reported only for the view ids registered here.
        mAdapter.addChildClickViewIds(
            R.id.stv_tuikuan, R.id.stv_cancel_order,
            R.id.stv_go_pay, R.id.stv_detail
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.stv_tuikuan ->//申请退款或者退款中
                    when (item.orderStatus?.toInt()) {
                        //已付款状态下点击，表示申请退款
                        ORDER_STATUS_PAID -> RefundActivity.start(requireContext(), item)
                        //申请退款中点击，表示取消退款申请
                        ORDER_STATUS_APPLY_REFUND ->
                            showCancelRefundDialog(item)
                    }
                R.id.stv_cancel_order ->//取消订单
                    showCancelWarningDialog(item)
                R.id.stv_go_pay ->//去支付
                    ConfirmDownPaymentActivity.start(requireContext(), 1, item)
                R.id.stv_detail ->//订单详情
                    OrderDetailActivity.start(requireContext(), item.id)
            }
        }
        rvRecycler?.apply {
            layoutManager = LinearLayoutManager(this@VehicleOrderFragment.requireContext())
            adapter = mAdapter
        }
    }

    private fun showCancelWarningDialog(model: HotVehicleOrderModel) {
        MessageDialog.Builder(requireContext())
            .setMessage("是否确认取消该订单？")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    cancelOrder(model.id)
                }
            })
            .show()
    }

    private fun cancelOrder(orderId:String?) {
        // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val either = RxHttp.postJson("mtl-tms/api/completevehicleorder/vehicleOrderCancelOrder")
                .add("id",orderId)
                .toAwait(object : ResponseParser<String>(){})
                .showLoading(this@VehicleOrderFragment)

            // Refreshing from page 1 replaces the whole list, so the cancelled order is shown with
            // its new state.
            either.onSuccess {
                rlRefresh?.autoRefresh()
            }.onFailure {
                it.show()
            }
        }
    }

    private fun showCancelRefundDialog(model: HotVehicleOrderModel) {
        MessageDialog.Builder(requireContext())
            .setMessage("是否确认取消申请退款？")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    cancelRefund(model.id)
                }
            })
            .show()
    }

    private fun cancelRefund(orderId: String?) {
        lifecycleScope.launch {
            val either = RxHttp.postJson("mtl-tms/api/completevehicleorder/cancelRefund")
                .add("id", orderId)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@VehicleOrderFragment)

            either.onSuccess {
                rlRefresh?.autoRefresh()
            }.onFailure {
                it.show()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request. The failure handler undoes this step.
        ++currentPage
        getVehicleOrderList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getVehicleOrderList()
    }

    private fun getVehicleOrderList() {
        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/api/completevehicleorder/getVehicleOrderList")
                .add("orderStatus",if(getInt(INTENT_KEY_IN_STATUS) == -1) null else getInt(INTENT_KEY_IN_STATUS)) //-1 全部
                .add("current", currentPage)
                .add("size", PAGE_SIZE)
                .toAwait(object : ResponseParser<String>(){})
                .awaitResult {
                    // Loading is stopped before parsing, so the indicator ends even when the
                    // parsed data is null.
                    rlRefresh?.finishLoading()
                    val data: ResultListResp<HotVehicleOrderModel>? = Gson().fromJson<ResultListResp<HotVehicleOrderModel>?>(
                        it,
                        object : TypeToken<ResultListResp<HotVehicleOrderModel>?>() {}.type
                    )
                    data?.let {
                        // Load-more stays enabled only while the current page is below the
                        // reported page count, and a missing count counts as 1. For example, with
                        // pages = 3, pages 1 and 2 keep it on and page 3 turns it off.
                        rlRefresh?.setEnableLoadMore(currentPage < (it.pages?:1))
                        // The empty view is shown only for an empty first page. An empty later
                        // page keeps the rows already loaded. Null records on page 1 go to setList
                        // instead.
                        if (currentPage == 1 && (it.records?.isEmpty() == true)){
                            showEmpty()
                        }else{
                            showComplete()
                            if (currentPage == 1) {
                                mAdapter.setList(it.records)
                            } else {
                                it.records?.let { list ->
                                    mAdapter.addData(list)
                                }
                            }
                        }
                    }
                }
                .onFailure {
                    it.show()
                    // Undoing the increment lets a retry fetch the same page. A failure on page 1
                    // leaves the page at 1.
                    if (currentPage > 1) --currentPage
                    rlRefresh?.finishLoading()
                }
        }
    }


    companion object {
        /**
         * The bundle key is shared by newInstance, which writes it, and getVehicleOrderList, which
         * reads it.
         */
        private const val INTENT_KEY_IN_STATUS = "status"
        /**
         * Number of rows asked for per request, sent as "size".
         */
        const val PAGE_SIZE = 10

        //1：待付款 2：已付款 3：已完成 4：已取消 5：申请退款 6：退款中 7：已退款 8：退款失败
        const val ORDER_STATUS_PENDING_PAYMENT = 1
        /**
         * The refund button reacts only to this status and to ORDER_STATUS_APPLY_REFUND.
         */
        const val ORDER_STATUS_PAID = 2
        const val ORDER_STATUS_COMPLETE = 3
        const val ORDER_STATUS_CANCELLED = 4
        const val ORDER_STATUS_APPLY_REFUND = 5
        const val ORDER_STATUS_APPLY_REFUNDING = 6
        const val ORDER_STATUS_REFUNDED = 7
        const val ORDER_STATUS_REFUND_FAILED = 8


        @Log
        fun newInstance(status: Int): VehicleOrderFragment {
            val fragment = VehicleOrderFragment()
            val bundle = Bundle()
            bundle.putInt(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }

    }


}
