/*
 * Shows a paged list of fleet vehicles loaded from a JSON POST endpoint, with pull-to-refresh,
 * load-more and a status layout for errors. initView wires the refresh callbacks and the adapter.
 * initData, onRefresh and onLoadMore each launch getFleetList in lifecycleScope after setting
 * currentPage. getFleetList asks for that page in pages of 10, parses the string body with Gson,
 * then replaces or appends the adapter data.
 */
package com.prisatec.jiuding.ui.activity

import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.FleetModel
import com.prisatec.jiuding.databinding.ActivityFleetListBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.FleetListAdapter
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyFleetActivity : AppActivity(), OnRefreshLoadMoreListener, StatusAction {

    private val binding: ActivityFleetListBinding by ActivityViewBindingProperty {
        ActivityFleetListBinding.bind(it.findRootView())
    }

    /**
     * One-based page number sent as "current"; reset to 1 on refresh and raised by one before each
     * load-more request.
     */
    private var currentPage = 1

    private lateinit var fleetListAdapter: FleetListAdapter

    override fun getLayoutId() = R.layout.activity_fleet_list

    override fun initView() {
        fleetListAdapter = FleetListAdapter()
        fleetListAdapter.setOnItemClickListener { _, _, _ ->
        }

        binding.run {
            rlRefresh.setOnRefreshLoadMoreListener(this@MyFleetActivity)

            rvRecycler.layoutManager = LinearLayoutManager(this@MyFleetActivity)
            rvRecycler.adapter = fleetListAdapter
            // Adds 8dp of empty space around every item, including before the first, after the
            // last and on both sides.
            this@MyFleetActivity.dividerBuilder()
                .showFirstDivider()
                .showLastDivider()
                .showSideDividers()
                .size(8, TypedValue.COMPLEX_UNIT_DIP)
                .asSpace()
                .build()
                .addTo(rvRecycler)
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            getFleetList()
        }
    }

    /**
     * StatusAction's showComplete and showError act on this layout.
     */
    override fun getStatusLayout() = binding.hlStatusHint

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        lifecycleScope.launch {
            getFleetList()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        lifecycleScope.launch {
            getFleetList()
        }
    }

    private suspend fun getFleetList() {
        RxHttp.postJson("mtl-tms/fleetOwnerApi/vehiclePage")
            .add("current", currentPage)
            .add("size", 10)
            .toParser(object : ResponseParser<String>() {})
            .showLoading(this)
            .onSuccess {
                binding.rlRefresh.finishLoading()
                showComplete()
                // The parser yields the raw body as a String, so the generic page type is given to
                // Gson through a TypeToken.
                val resultPage = Gson().fromJson<ResultListResp<FleetModel>>(
                    it, object : TypeToken<ResultListResp<FleetModel>>() {}.type
                )
                // Elvis binds tighter than <, so a null page count counts as 1; with pages = 3,
                // load-more stays on for pages 1 and 2 and turns off on page 3.
                binding.rlRefresh.setEnableLoadMore(currentPage < resultPage.pages ?: 1)
                // The first page replaces the whole list; later pages only append, and only when
                // records is non-null.
                if (currentPage == 1) {
                    fleetListAdapter.setList(resultPage.records)
                } else {
                    resultPage.records?.let { list ->
                        fleetListAdapter.addData(list)
                    }
                }
                // The empty view is set only when no items are held after this response.
                if (fleetListAdapter.data.isEmpty()) {
                    fleetListAdapter.setEmptyView(R.layout.empty_view)
                }
            }
            .onFailure {
                binding.rlRefresh.finishLoading()
                it.show()
                // Retrying calls autoRefresh, which goes back through onRefresh and so restarts
                // from page 1.
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        binding.rlRefresh.autoRefresh()
                    }
                })
            }
    }
}
