/*
 * Shows a paged list of oil and gas orders for one order status, which arrives through the
 * fragment arguments, and lets the user cancel an order. Pull-to-refresh and load-more both feed
 * getOilGasOrderList, which reads the shared currentPage. Each response either replaces the
 * adapter models on page 1 or appends them on later pages. Cancelling goes from a confirmation
 * dialog to the cancel request, then to an auto refresh that reloads from page 1.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.OilGasOrderModel
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.MyOrdersActivity
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * desc   : 油气订单列表
 */
class OilGasOrderFragment : AppFragment<MyOrdersActivity>(), StatusAction, OnRefreshLoadMoreListener {

    private val rlRefresh by lazy { findViewById<SmartRefreshLayout>(R.id.rl_refresh) }
    private val rvRecycler by lazy { findViewById<RecyclerView>(R.id.rv_recycler) }
    private val hlStatusHint by lazy { findViewById<StatusLayout>(R.id.hl_status_hint) }

    /**
     * Set by the refresh and load-more callbacks before each request, and read again inside the
     * response callback to decide between replacing and appending.
     */
    private var currentPage: Int = 1  //当前页，从1开始

    override fun getLayoutId(): Int = R.layout.fragment_oil_gas_order

    override fun getStatusLayout(): StatusLayout? = hlStatusHint

    /**
     * The refresh reaches the list request only through the listener registered in initView.
     */
    override fun initData() {
        rlRefresh?.autoRefresh()
    }

    override fun initView() {

        rlRefresh?.setOnRefreshLoadMoreListener(this)
        rvRecycler?.linear()?.setup {
            addType<OilGasOrderModel>(R.layout.item_my_oil_gas_order)
            R.id.stv_go_pay.onFastClick {
            }
            R.id.stv_cancel_order.onFastClick {
                val model = getModel<OilGasOrderModel>()
                showCancelWarningDialog(model)
            }
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request is made; the failure branch steps it back.
        currentPage++
        getOilGasOrderList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getOilGasOrderList()
    }

    companion object {
        private const val INTENT_KEY_IN_STATUS = "status"
        /**
         * Sent as the "size" field of each list request.
         */
        const val PAGE_SIZE = 10

        //订单状态
        const val ORDER_STATUS_PENDING_PAYMENT = 0
        const val ORDER_STATUS_PAID = 1
        const val ORDER_STATUS_REFUNDED = 2
        const val ORDER_STATUS_CANCEL = 3

        @Log
        fun newInstance(status: Int): OilGasOrderFragment {
            val fragment = OilGasOrderFragment()
            val bundle = Bundle()
            // Read back by getInt and sent as "orderStatus", so each instance lists one status.
            bundle.putInt(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 取消订单
     */
    private fun showCancelWarningDialog(model: OilGasOrderModel) {
        MessageDialog.Builder(requireContext())
            .setMessage("是否确认取消该订单？")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // The id is passed on as-is, even when it is null.
                    cancelOrder(model.id)
                }

                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                }
            })
            .show()
    }

    private fun cancelOrder(orderId: String?) {
        //取消订单
        lifecycleScope.launch {
            // Sends the id in a JSON body, while the list request sends form fields.
            val param = RxHttp.postJson("mtl-tms/gasCentreOrder/gasCancelOrder")
                .add("id", orderId)

            val result = param.toParser(object : ResponseParser<String>() {})
                .showLoading(this@OilGasOrderFragment)

            result
                .onSuccess {
                    // Reloads from page 1 so the list reflects the cancellation under the current
                    // status filter.
                    rlRefresh?.autoRefresh()
                }
                .onFailure { it.show() }
        }
    }

    /**
     * 获取我的订单列表
     */
    private fun getOilGasOrderList() {
        lifecycleScope.launch {
            RxHttp.postForm("mtl-tms/gasCentreOrder/oilGasOrderList")
                .add("orderStatus", getInt(INTENT_KEY_IN_STATUS))
                .add("current", currentPage)
                .add("size", PAGE_SIZE)
                .toParser(object : ResponseParser<String>() {})
                .awaitResult {
                    Timber.e("getOilGasOrderList: %s", it)
                    // Called before parsing, so the indicator stops even when the parse result is
                    // null and the callback returns early.
                    rlRefresh?.finishLoading()
                    val type = object : TypeToken<ResultListResp<OilGasOrderModel>>() {}.type
                    val resp = Gson().fromJson<ResultListResp<OilGasOrderModel>>(it, type)
                        ?: return@awaitResult
                    // The server's page count limits load-more: with pages = 3, page 3 disables
                    // it, and a null count is treated as 1.
                    rlRefresh?.setEnableLoadMore(currentPage < (resp.pages ?: 1))
                    //判断是否是第一页
                    if (currentPage == 1 && (resp.records?.isEmpty() == true)) {
                        showEmpty()
                        return@awaitResult
                    }
                    showComplete()
                    if (1 == currentPage) {
                        rvRecycler?.bindingAdapter?.models = resp.records
                    } else {
                        rvRecycler?.bindingAdapter?.addModels(resp.records)
                    }
                }
                .onFailure {
                    rlRefresh?.finishLoading()
                    // Undoes the increment from onLoadMore, so if page 3 fails, currentPage goes
                    // back to 2 and the next load-more asks for page 3 again.
                    if (currentPage > 1) currentPage--
                    it.show()
                }
        }
    }

    /**
     * Returns two default-constructed models, because the range 0..1 includes both ends.
     */
    private fun getData(): List<OilGasOrderModel> {
        val datas = arrayListOf<OilGasOrderModel>()
        for (i in 0..1) {
            datas.add(
                OilGasOrderModel()
            )
        }
        return datas
    }

}
