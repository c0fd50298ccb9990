/*
 * Shows the waybills for one status in a RecyclerView inside a pull-to-refresh layout, hosted by
 * MyWaybillsActivity. newInstance puts the status string into the arguments, and initData reads it
 * back to fill the adapter. initView must run before initData because it assigns the lateinit
 * adapter. Button taps inside a row are routed by the row item's type and the tapped view's id,
 * opening an activity or a customer phone prompt. Refresh and load-more simply end the spinner
 * after one second.
 */
package com.prisatec.jiuding.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.Waybill
import com.prisatec.jiuding.other.showCustomerPhone
import com.prisatec.jiuding.ui.activity.LoadingPoundsActivity
import com.prisatec.jiuding.ui.activity.MyWaybillsActivity
import com.prisatec.jiuding.ui.activity.MyWaybillsDetailsActivity
import com.prisatec.jiuding.ui.activity.SettlementDetailsActivity
import com.prisatec.jiuding.ui.activity.SettlementPendingActivity
import com.prisatec.jiuding.ui.activity.UnloadingPoundsActivity
import com.prisatec.jiuding.ui.adapter.WaybillsAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * desc   : 运单列表 Fragment
 */
class WaybillsFragment : AppFragment<MyWaybillsActivity>(), OnRefreshLoadMoreListener {

    /**
     * These views are looked up lazily and are nullable, so each use goes through a safe call and
     * does nothing if the view is missing from the layout.
     */
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rl_refresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_recycler) }

    /**
     * This is assigned in initView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WaybillsAdapter

    companion object {

        /**
         * newInstance writes the status under this key and initData reads it back.
         */
        private const val INTENT_KEY_IN_STATUS = "status"

        @Log
        fun newInstance(status: String): WaybillsFragment {
            // The status travels in the arguments Bundle, so it is still there when the system
            // recreates the fragment.
            val fragment = WaybillsFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_waybills

    override fun initView() {
        refreshLayout?.setOnRefreshLoadMoreListener(this)

        // The divider is built only when both the host activity and the RecyclerView exist.
        // asSpace makes the dividers act as gaps, including before the first item, after the last
        // item and at the sides.
        getAttachActivity()?.let { attachActivity ->
            recyclerView?.let {
                attachActivity.dividerBuilder()
                    .color(Color.RED)
                    .showFirstDivider()
                    .showLastDivider()
                    .showSideDividers()
                    .size(8, 1)
                    .asSpace()
                    .build()
                    .addTo(it)
            }
        }

        adapter = WaybillsAdapter()
        // Only views registered here fire item-child clicks. A new button needs its id added here
        // and a branch in the listener below.
        adapter.addChildClickViewIds(
            R.id.tv_view_pending_settlement_details,
            R.id.tv_update_upload_info,
            R.id.tv_update_unload_info,
            R.id.tv_update_payment_info,
            R.id.tv_waybill_cancel,
            R.id.tv_view_waybill_details,
            R.id.tv_view_bill_details,
            R.id.tv_contact_customer
        )
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(getAttachActivity())
            it.adapter = adapter
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            // Which buttons react depends on the waybill's type
            when (adapter.getItem(position).type) {
                // Type 1 handles four buttons. The other ids, such as cancel or contact customer,
                // are ignored.
                1 -> {
                    when (view.id) {
                        R.id.tv_update_upload_info -> {
                            startActivity(LoadingPoundsActivity::class.java)
                        }
                        R.id.tv_view_waybill_details -> {
                            startActivity(MyWaybillsDetailsActivity::class.java)
                        }
                        R.id.tv_view_pending_settlement_details -> {
                            startActivity(SettlementPendingActivity::class.java)
                        }
                        R.id.tv_update_unload_info -> {
                            startActivity(UnloadingPoundsActivity::class.java)
                        }
                    }
                }
                // For type 2, the pending-settlement button opens SettlementDetailsActivity rather
                // than SettlementPendingActivity.
                2 -> {
                    when (view.id) {
                        R.id.tv_view_waybill_details -> {
                            startActivity(MyWaybillsDetailsActivity::class.java)
                        }
                        R.id.tv_view_pending_settlement_details -> {
                            startActivity(SettlementDetailsActivity::class.java)
                        }
                    }
                }
                // Type 3 handles contact, bill details and waybill details. Any type other than 1
                // to 3 does nothing.
                3 -> {
                    when (view.id) {
                        R.id.tv_contact_customer -> {
                            requireContext().showCustomerPhone()
                        }
                        R.id.tv_view_bill_details -> {
                            startActivity(SettlementDetailsActivity::class.java)
                        }
                        R.id.tv_view_waybill_details -> {
                            startActivity(MyWaybillsDetailsActivity::class.java)
                        }
                    }
                }
            }
        }

        adapter.setOnItemClickListener { _, view, position ->

        }
    }

    override fun initData() {
        // This returns null when no status argument was set, and then the list is left as it is.
        val statusCode = getString(INTENT_KEY_IN_STATUS)

        statusCode?.let {
            // The list holds exactly one Waybill built from the parsed integer, so "2" gives
            // Waybill(2). A non-numeric status makes toInt throw NumberFormatException.
            adapter.setList(arrayListOf(Waybill(statusCode.toInt())))
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed(
            {
                // The qualified this picks the fragment's own layout field, because the
                // refreshLayout parameter shadows it. The spinner stops 1000 ms after load-more
                // starts.
                this@WaybillsFragment.refreshLayout?.finishLoadMore()
            }, 1000
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed(
            {
                // This is the same one-second delay for pull-to-refresh. The adapter's data is not
                // touched.
                this@WaybillsFragment.refreshLayout?.finishRefresh()
            }, 1000
        )
    }

    /**
     * Each call builds a new mutable list of six single-letter strings.
     */
    private fun analogData(): MutableList<String> {
        val data: MutableList<String> = mutableListOf("a", "b", "c", "d", "e", "f")
        return data
    }
}
