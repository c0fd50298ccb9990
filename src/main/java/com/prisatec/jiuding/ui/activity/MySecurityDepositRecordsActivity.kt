/*
 * Shows a paged list of security deposit records, and each record can open its refund details.
 * initView wires up the adapter, the click handler and the list, and initData loads the first
 * page. Pull-to-refresh resets to page 1 and load-more moves to the next page, and both then go
 * through getDepositRecords. currentPage is shared state: it changes before each request and is
 * rolled back when the request or parsing fails, so the next load-more asks for the same page
 * again.
 */
package com.prisatec.jiuding.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.DepositRecordNetModel
import com.prisatec.jiuding.databinding.ActivityMySecurityDepositRecordsBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.MySecurityDepositRecordsAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * The activity is its own refresh and load-more listener, registered in initView.
 */
class MySecurityDepositRecordsActivity : AppActivity(), OnRefreshLoadMoreListener {

    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMySecurityDepositRecordsBinding.bind(findRootView(activity))
    }

    private lateinit var mAdapter: MySecurityDepositRecordsAdapter

    /**
     * This is the 1-based page number sent as "current". The rollbacks only decrement it when it
     * is above 1, so it never drops below 1.
     */
    private var currentPage = 1

    override fun getLayoutId(): Int = R.layout.activity_my_security_deposit_records

    override fun initView() {
        mAdapter = MySecurityDepositRecordsAdapter()
        // Child clicks are delivered only for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.tv_view_refund_details)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getItem(position)
            if (view.id == R.id.tv_view_refund_details) {
                // If the item is missing, data is null and a null id is passed on.
                MySecurityDepositRefundDetailsActivity.start(this, data?.id)
            }
        }
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
        binding.rvRecycler.apply {
            layoutManager = LinearLayoutManager(this@MySecurityDepositRecordsActivity)
            adapter = mAdapter
            // The dividers are empty space rather than drawn lines, and they also appear before
            // the first item, after the last item and along the sides.
            val dividerDecoration = this@MySecurityDepositRecordsActivity.dividerBuilder()
                .showFirstDivider()
                .showLastDivider()
                .showSideDividers()
                .size(8, 1)
                .asSpace()
                .build()
            dividerDecoration.addTo(this)
        }
    }

    override fun initData() {
        getDepositRecords()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before the request, and the failure paths undo it.
        currentPage++
        getDepositRecords()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the success branch replace the list instead of appending to it.
        currentPage = 1
        getDepositRecords()
    }

    private fun getDepositRecords() {
        lifecycleScope.launch {
            // Each request asks for 10 records.
            RxHttp.get("mtl-tms/securityDepositApi/records").add("current", currentPage).add("size",10)
                .toResponse<String>().showLoading(this@MySecurityDepositRecordsActivity)
                .onSuccess {
                    // The refresh or load indicator is stopped whether or not parsing succeeds.
                    binding.rlRefresh.finishLoading()
                    // The raw string is parsed here, and malformed JSON yields null, which leaves
                    // the list untouched.
                    val fromJsonToType: ResultListResp<DepositRecordNetModel>? = try {
                        Gson().fromJson<ResultListResp<DepositRecordNetModel>>(
                            it,
                            object : TypeToken<ResultListResp<DepositRecordNetModel>>() {}.type
                        )
                    } catch (e: JsonSyntaxException) {
                        Timber.e("fromJsonToCollection exception message: ${e.message}")
                        Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                        // Rolling back means a retry fetches the same page.
                        if (currentPage > 1) currentPage--
                        null
                    }
                    fromJsonToType?.let {
                        val pages = it.pages
                        // For example, with pages=3 and currentPage=3, load-more is turned off. A
                        // null pages value counts as 1.
                        binding.rlRefresh.setEnableLoadMore(currentPage < (pages ?: 1))
                        if (currentPage == 1) {
                            mAdapter.setList(it.records)
                        }else{
                            it.records?.let {
                                // A later page with null records leaves the list unchanged.
                                mAdapter.addData(it)
                            }
                        }
                        //没有数据时显示空布局
                        if (mAdapter.data.isEmpty()){
                            // The empty view is set only when no items remain after the merge.
                            mAdapter.setEmptyView(R.layout.empty_view)
                        }
                    }
                }
                .onFailure {
                    binding.rlRefresh.finishLoading()
                    if (currentPage > 1) currentPage--
                    it.show()
                }
        }
    }

}
