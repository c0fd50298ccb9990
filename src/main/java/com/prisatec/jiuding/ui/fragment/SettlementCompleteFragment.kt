/*
 * Shows the finished waybills (status 3) in a pull-to-refresh list, paged ten at a time. Each
 * resume triggers the refresh layout. That calls onRefresh, which resets to page 1 and runs
 * getWaybillListWithPage. The response is parsed into a ResultListResp: the first page replaces
 * the adapter's rows and later pages are appended. Tapping a row or its buttons opens detail,
 * settlement or evaluation screens, or the customer phone. initData uses the adapter that initView
 * creates, so initView must run first.
 */
package com.prisatec.jiuding.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.databinding.FragmentWaybillsFinishedBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.logWithTag
import com.prisatec.jiuding.other.showCustomerPhone
import com.prisatec.jiuding.ui.activity.EvaluateCargoOwnerActivity
import com.prisatec.jiuding.ui.activity.MyWaybillsActivity
import com.prisatec.jiuding.ui.activity.SettlementDetailsActivity
import com.prisatec.jiuding.ui.activity.WaybillDetailsActivity
import com.prisatec.jiuding.ui.activity.WaybillsHistoryActivity
import com.prisatec.jiuding.ui.adapter.SettlementCompleteAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 运单已完结：（已完成）
 */
class SettlementCompleteFragment : AppFragment<MyWaybillsActivity>(), OnRefreshLoadMoreListener {

    // Dialog fragments and plain fragments bind through different property types
    private val binding: FragmentWaybillsFinishedBinding by if ((this as Any) is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentWaybillsFinishedBinding> { fragment: Fragment ->
            FragmentWaybillsFinishedBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentWaybillsFinishedBinding> { fragment: Fragment ->
            FragmentWaybillsFinishedBinding.bind(fragment.requireView())
        }
    }
    /**
     * Only loadWayBillList fills this list; the paged loader writes straight into the adapter.
     */
    private val mDatas: MutableList<WayBillBasicInfoEntity> = mutableListOf()
    /**
     * The 1-based page sent as "current". onLoadMore raises it before requesting, and a failed
     * request lowers it again.
     */
    private var currentPage = 1
    /**
     * Created in initView. Any use before initView runs throws an uninitialized-property error.
     */
    private lateinit var adapter: SettlementCompleteAdapter

    companion object {
        /**
         * Bundle key under which newInstance stores the status string.
         */
        private const val INTENT_KEY_IN_STATUS = "status"
        @Log
        fun newInstance(status: String): SettlementCompleteFragment {
            val fragment = SettlementCompleteFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both calls are made because one handler serves refresh and load-more, and it cannot tell
     * which gesture started the request.
     */
    private fun finishLoading() {
        binding.rlRefresh.finishLoadMore()
        binding.rlRefresh.finishRefresh()
    }

    override fun initData() {
        adapter.setList(ArrayList())
    }

    override fun initView() {
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
        adapter = SettlementCompleteAdapter()
        // If the fragment has no attached activity, the recycler gets no divider, layout manager
        // or adapter.
        attachActivity?.let {
            binding.rvRecycler.apply {
                it
                    .dividerBuilder()
                    .color(Color.RED)
                    .showFirstDivider()
                    .showLastDivider()
                    .showSideDividers()
                    .size(8, 1)
                    .asSpace()
                    .build()
                    .addTo(this)
                layoutManager = LinearLayoutManager(it)
                // The label is required: inside apply, a bare adapter would refer to the
                // RecyclerView's own property.
                adapter = this@SettlementCompleteFragment.adapter
            }
        }
        adapter.apply {
            // These ids must be registered, or taps on those views never reach the child-click
            // listener below.
            addChildClickViewIds(
                R.id.tv_view_bill_details,
                R.id.tv_evaluate,
                R.id.tv_contact_customer,
            )
            // A tap anywhere else on the row opens the waybill details by the entity's id.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as WayBillBasicInfoEntity
                WaybillDetailsActivity.start(requireContext(), item.id)
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_contact_customer -> {
                        requireContext().showCustomerPhone()
                    }
                    // Settlement details are keyed by waybill number, not by id.
                    R.id.tv_view_bill_details -> {
                        val item = adapter.data[position] as WayBillBasicInfoEntity
                        val intent = Intent(context, SettlementDetailsActivity::class.java)
                        intent.putExtra("waybill_number", item.waybillNumber)
                        startActivity(intent)
                    }
                    R.id.tv_evaluate -> {
                        val item = adapter.data[position] as WayBillBasicInfoEntity
                        val intent = Intent(context, EvaluateCargoOwnerActivity::class.java).apply {
                            putExtra(
                                "intent_key_waybill_number",
                                item.waybillNumber
                            )
                        }
                        // This uses BaseActivity's callback form of startActivityForResult, so any
                        // result would arrive in the object below.
                        startActivityForResult(
                            intent,
                            object : BaseActivity.OnActivityCallback {
                                override fun onActivityResult(resultCode: Int, data: Intent?) {

                                }
                            }
                        )
                    }
                }
            }
        }

        binding.tvWaybillHistory.run {
            visibility = if(TextUtils.isEmpty(LoginToken.getUserInfo()?.oldUserId)) View.GONE else View.GONE
        }
        // Routes taps on the history view to onClick.
        setOnClickListener(R.id.tv_waybill_history)
    }

    @SingleClick
    override fun onClick(view: View) {
        // The base handler runs first, then this fragment's own id check.
        super.onClick(view)
        when (view.id) {
            R.id.tv_waybill_history -> {
                startActivity(WaybillsHistoryActivity::class.java)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_waybills_finished
    }

    /**
     * Posts a form request for status 3 with page currentPage and size 10. The body arrives as a
     * raw string and is then parsed with Gson.
     */
    private fun getWaybillListWithPage() {
        lifecycleScope.launch {
            RxHttp
            .postForm("mtl-tms/waybill/waybillListWithPage")
            .add("status", 3)
            .add("current", currentPage)
            .add("size", 10)
            .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@SettlementCompleteFragment)
                .onSuccess { its ->
                    finishLoading()
                    its.logWithTag(requireContext())
                    val resp =
                        Gson().fromJson<ResultListResp<WayBillBasicInfoEntity>>(
                            its,
                            object : TypeToken<ResultListResp<WayBillBasicInfoEntity>>() {}.type
                        )
                    // Load-more stays on while more pages exist. With pages = 3, page 2 enables it
                    // and page 3 disables it. A null pages value counts as 1, so page 1 then
                    // disables it.
                    binding.rlRefresh.setEnableLoadMore(currentPage < (resp.pages ?: 1))

                    // Page 1 replaces every row, which clears old data on pull-to-refresh. A null
                    // records list on a later page leaves the rows as they are.
                    if (currentPage == 1) {
                        adapter.setList(resp.records)
                    } else {
                        resp.records?.let { adapter.addData(it) }
                    }
                    // Checked after the merge, so an empty later page does not show the empty view
                    // while earlier rows remain.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_view)
                    }
                }
                .onFailure { if (currentPage > 1) currentPage--; it.show(); finishLoading() }
        }
    }

    /**
     * Fetches the whole status-3 list in one request and parses it with fastjson. It switches
     * between the empty frame and the refresh layout instead of using the adapter's empty view.
     */
    private fun loadWayBillList(): Job {
        return lifecycleScope.launch {
            // Cleared inside the coroutine, before the request, so a failed call leaves mDatas
            // empty while the adapter keeps its old list.
            mDatas.clear()
            RxHttp
                .postJson("mtl-tms/waybill/waybillList")
                .addQuery("status", 3)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@SettlementCompleteFragment)
                .onSuccess {
                    JSON.parseArray(it, WayBillBasicInfoEntity::class.java).let { rows ->
                        if (null == rows || rows.isEmpty()) {
                            binding.fmEmpty.visibility = View.VISIBLE
                            binding.rlRefresh.visibility = View.GONE
                        } else {
                            binding.fmEmpty.visibility = View.GONE
                            binding.rlRefresh.visibility = View.VISIBLE
                            mDatas.addAll(rows)
                            adapter.setList(mDatas)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                .onFailure { it.show() }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request, so getWaybillListWithPage asks for the next
        // page.
        currentPage++
        getWaybillListWithPage()
    }

    /**
     * Resetting to 1 makes the success handler replace rows instead of appending them.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getWaybillListWithPage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the detail and evaluation screens, so the
        // list reloads from page 1 each time.
        binding.rlRefresh.autoRefresh()
    }
}
