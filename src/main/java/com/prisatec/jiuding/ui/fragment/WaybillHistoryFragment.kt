/*
 * Shows a paged list of waybill history records for one status code, which is stored in the
 * fragment arguments by newInstance. The refresh layout drives all loading: initData starts an
 * automatic refresh, onRefresh resets currentPage to 1, onLoadMore advances it, and both then call
 * getWaybillHistory. That method sends the page number, PAGE_SIZE and the status to the history
 * endpoint and parses the JSON reply. It then replaces or appends adapter rows depending on
 * currentPage. currentPage is the state shared by the listeners and the request, so it must be set
 * before each request is built.
 */
package com.prisatec.jiuding.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.WaybillBean
import com.prisatec.jiuding.databinding.FragmentWaybillHistoryBinding
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.BaseResponse
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.activity.WaybillsHistoryActivity
import com.prisatec.jiuding.ui.adapter.WaybillHistoryAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

class WaybillHistoryFragment : AppFragment<WaybillsHistoryActivity>(), OnRefreshLoadMoreListener {

    companion object {
        private const val INTENT_KEY_IN_STATUS = "status"

        /**
         * Sent as pageSize on every request, and also divides the count in msg to decide whether
         * load-more stays enabled.
         */
        const val PAGE_SIZE = 10

        /**
         * 已完成
         */
        const val WAYBILL_STATUS_FINISHED = 1

        /**
         * 未完成
         */
        const val WAYBILL_STATUS_UNFINISHED = 0

        /**
         * Create the fragment here rather than with the constructor, because each request reads
         * the status back from the arguments under INTENT_KEY_IN_STATUS.
         */
        @Log
        fun newInstance(status: Int): WaybillHistoryFragment {
            val fragment = WaybillHistoryFragment()
            val bundle = Bundle().apply {
                putInt(INTENT_KEY_IN_STATUS, status)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    // Binds the layout from the fragment's root view
    private val binding: FragmentWaybillHistoryBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentWaybillHistoryBinding> { fragment: Fragment ->
            FragmentWaybillHistoryBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentWaybillHistoryBinding> { fragment: Fragment ->
            FragmentWaybillHistoryBinding.bind(fragment.requireView())
        }
    }

    /**
     * Assigned in initView; getWaybillHistory uses it, so initView must run before any refresh or
     * load-more fires.
     */
    private lateinit var mAdapter: WaybillHistoryAdapter

    /**
     * One-based page index sent as pageNum; 1 also means replace the list, while any higher value
     * means append.
     */
    private var currentPage = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_waybill_history
    }

    override fun initView() {
        mAdapter = WaybillHistoryAdapter()

        binding.run {
            this.rlRefresh.setOnRefreshLoadMoreListener(this@WaybillHistoryFragment)

            this.rvRecycler.run {
                // A vertical linear layout, so the divider spacing set up below applies between
                // stacked rows.
                layoutManager = LinearLayoutManager(this@WaybillHistoryFragment.requireContext())
                adapter = mAdapter

                // RecyclerView分隔线
                this@WaybillHistoryFragment.requireContext().dividerBuilder()
                    .color(Color.RED)
                    .showFirstDivider()
                    .showLastDivider()
                    .showSideDividers()
                    .size(8, TypedValue.COMPLEX_UNIT_DIP)
                    .asSpace()
                    .build()
                    .addTo(this)
            }
        }
    }

    override fun initData() {
        // autoRefresh calls onRefresh through the listener registered in initView, so the first
        // page loads without a user gesture.
        binding.rlRefresh.autoRefresh()
    }

    /**
     * 获取运单列表
     */
    private fun getWaybillHistory() {
        // Launched in lifecycleScope, so the request is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            RxHttp.get("api/waybill/historylist")
                .setDomainToWaybillHistoryIfAbsent()
                .setAssemblyEnabled(false)
                .add("loginId", LoginToken.getUserInfo()?.oldUserId)
                .add("pageNum", currentPage)
                .add("pageSize", PAGE_SIZE)
                .add("type", getInt(INTENT_KEY_IN_STATUS))
                .toClass<String>()
                .awaitResult { json ->
                    Timber.e("json: %s", json)
                    // finishLoading runs on both the success path and in onFailure, so the refresh
                    // or load-more indicator ends either way.
                    binding.rlRefresh.finishLoading()
                    // The anonymous subclass keeps the nested generic type at runtime, so Gson can
                    // build the list of WaybillBean.
                    val type = object :
                        TypeToken<BaseResponse<List<WaybillBean>>>() {}.type
                    val response: BaseResponse<List<WaybillBean>> =
                        Gson().fromJson(json, type)
                    response.data?.let {
                        // Page 1 replaces all rows, so a refresh discards earlier pages; any later
                        // page appends to them.
                        if (currentPage == 1) {
                            mAdapter.setList(it)
                        } else {
                            mAdapter.addData(it)
                        }
                    }
                    // For example, with msg "25": 2.5 > 1 and 2.5 > 2 keep load-more enabled on
                    // pages 1 and 2, while 2.5 > 3 disables it on page 3.
                    response.msg?.let {
                        // More pages remain while msg / PAGE_SIZE exceeds the current page
                        binding.rlRefresh.setEnableLoadMore(it.toFloat() / PAGE_SIZE > currentPage)
                    }
                    // Also reached when data is null, so a first page with no records still shows
                    // the empty layout.
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.setEmptyView(R.layout.empty_view)
                    }
                }
                .onFailure {
                    // On failure the list keeps its current rows and the failed page is retried next time.
                    if (currentPage > 1) currentPage--
                    it.show()
                    binding.rlRefresh.finishLoading()
                }
        }
    }

    /**
     * Pull-to-refresh always restarts from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getWaybillHistory()
    }

    /**
     * The page is incremented before the request.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        getWaybillHistory()
    }
}
