/*
 * Shows a paged, pull-to-refresh list of waybills requested with status 2, hosted in
 * MyWaybillsActivity. initView connects the refresh layout and the adapter, and onResume starts an
 * auto refresh that reaches onRefresh. onRefresh and onLoadMore both set currentPage and then call
 * getWaybillListWithPage, which posts a form request and parses the reply with Gson. Page 1
 * replaces the adapter's list and later pages are appended. The reported page total decides
 * whether load-more stays enabled, and a failed load-more rolls the page counter back.
 */
package com.prisatec.jiuding.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.databinding.FragmentWaybillsBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.logWithTag
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.ui.activity.MyWaybillsActivity
import com.prisatec.jiuding.ui.activity.WaybillDetailsActivity
import com.prisatec.jiuding.ui.adapter.SettlementIngAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *    desc   : 结算明细
 */
class SettlementFragment : AppFragment<MyWaybillsActivity>(), OnRefreshLoadMoreListener {


    companion object {
        private const val INTENT_KEY_IN_STATUS = "status"
        @Log
        fun newInstance(status: String): SettlementFragment {
            val fragment = SettlementFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: SettlementIngAdapter


    /**
     * Holds the 1-based page number shared by onRefresh, onLoadMore and the failure handler, which
     * are the only places that change it.
     */
    private var currentPage = 1
    private val mDatas : MutableList<WayBillBasicInfoEntity> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_waybills

    private val binding by viewBinding(FragmentWaybillsBinding::bind)

    override fun initView() {
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
        adapter = SettlementIngAdapter()
        attachActivity?.let {
            val divider =
                it.dividerBuilder()
                    .color(Color.RED)
                    .showFirstDivider().showLastDivider().showSideDividers()
                    .size(8, 1)
                    .asSpace()
                    .build()
            binding.rvRecycler.let { view ->
                divider.addTo(view)
                view.layoutManager = LinearLayoutManager(it)
                view.adapter = adapter
            }
        }
        adapter.addChildClickViewIds(R.id.tv_view_pending_settlement_details,R.id.tv_view_waybill_details)
        // Inside this lambda, the parameter named adapter hides the field, so the field has to be
        // reached through this@SettlementFragment.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item: WayBillBasicInfoEntity = adapter.data[position] as WayBillBasicInfoEntity
            when(view.id){
                // Tapping the waybill-details view opens WaybillDetailsActivity for the id of the
                // tapped row.
                R.id.tv_view_waybill_details ->{
                    WaybillDetailsActivity.start(this@SettlementFragment.adapter.context, item.id)
                }
            }
        }


    }


    override fun initData() {
        // Starts with an empty list, so nothing shows until the first refresh response arrives.
        adapter.setList(arrayListOf())
    }

    private fun loadWayBillList() = lifecycleScope.launch {
        mDatas.clear()
        RxHttp.postJson("mtl-tms/waybill/waybillList")
            .addQuery("status", 2)
            .toParser(object : ResponseParser<String>() {})
            .showLoading(this@SettlementFragment)
            .onSuccess {
                val parse = JSON.parseArray(it, WayBillBasicInfoEntity::class.java)
                if (parse==null||parse.isEmpty()){
                    binding.fmEmpty.visibility = View.VISIBLE
                    binding.rlRefresh.visibility = View.GONE
                }else{
                    binding.fmEmpty.visibility = View.GONE
                    binding.rlRefresh.visibility = View.VISIBLE
                    mDatas.addAll(parse!!)
                    adapter.setList(mDatas)
                    adapter.notifyDataSetChanged()
                }
            }
            .onFailure {
                it.show()
            }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the response replace the list instead of being appended to
        // it.
        currentPage = 1
        getWaybillListWithPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request is sent, and it is stepped back in onFailure if
        // that request fails.
        currentPage++
        getWaybillListWithPage()
    }

    /**
     * Both the load-more and refresh indicators are finished because the same request serves both
     * gestures.
     */
    private fun finishLoading() {
        binding.rlRefresh.finishLoadMore()
        binding.rlRefresh.finishRefresh()
    }

    private fun getWaybillListWithPage() {
        lifecycleScope.launch {
            RxHttp.postForm("mtl-tms/waybill/waybillListWithPage")
                .add("status",2)
                .add("current",currentPage)
                .add("size",10)
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@SettlementFragment)
                .onSuccess {
                    finishLoading()
                    it.logWithTag(requireContext())
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson can
                    // build ResultListResp with WayBillBasicInfoEntity records.
                    val type = object : TypeToken<ResultListResp<WayBillBasicInfoEntity?>?>() {}.type
                    val resp = Gson().fromJson<ResultListResp<WayBillBasicInfoEntity>>(it,type)
                    // Load-more stays on only while pages remain. For example, with pages=3, page
                    // 2 keeps it on and page 3 turns it off. A null page total counts as 1, so it
                    // turns off after the first page.
                    binding.rlRefresh.setEnableLoadMore(currentPage < (resp.pages ?: 1))

                    if (currentPage == 1) {
                        adapter.setList(resp.records)
                    } else {
                        resp.records?.let {
                            adapter.addData(it)
                        }
                    }
                    // The empty view appears only when the list holds no rows at all after this
                    // page is merged in.
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_view)
                    }

                }.onFailure {
                    it.show()
                    // If loading page 3 fails, the counter returns to 2, so the next load-more
                    // asks for page 3 again. The page-1 guard keeps the counter from dropping
                    // below 1.
                    if (currentPage > 1) currentPage--
                    finishLoading()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume triggers onRefresh, so coming back from the details screen reloads the list
        // from page 1.
        binding.rlRefresh.autoRefresh()
    }
}
