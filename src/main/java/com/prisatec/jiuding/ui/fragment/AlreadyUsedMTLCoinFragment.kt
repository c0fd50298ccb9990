/*
 * Shows a paged list of white-note records of one business type, read from the fragment arguments,
 * in a pull-to-refresh list. initData binds the adapter and requests page 1. onRefresh and
 * onLoadMore change the shared currentPage and call getWhite again, which posts the request,
 * parses the JSON and then shows the empty state, replaces the list or appends to it. A refresh
 * also asks the host activity to reload its statistics, and a failed request steps the page
 * counter back.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.BlankNoteUsedDetailsModel
import com.prisatec.jiuding.data.BlankNoteUsedModel
import com.prisatec.jiuding.data.WhiteRecordModel
import com.prisatec.jiuding.databinding.FragmentAlreadyUsedMtlCoinBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.viewBindingFragment
import com.prisatec.jiuding.ui.activity.BlankNoteActivity
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class AlreadyUsedMTLCoinFragment : AppFragment<BlankNoteActivity>(), StatusAction,
    OnRefreshLoadMoreListener {

    private val binding by viewBindingFragment(FragmentAlreadyUsedMtlCoinBinding::bind)
    /**
     * Next page to request, counted from 1: refresh sets it to 1, load more raises it, and a
     * failed load-more lowers it again.
     */
    private var currentPage = 1

    companion object {

        private const val PAGE_SIZE = 10

        private const val INTENT_KEY_IN_STATUS = "status"

        @Log
        fun newInstance(status: String): AlreadyUsedMTLCoinFragment {
            val fragment = AlreadyUsedMTLCoinFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_already_used_mtl_coin
    }

    override fun initView() {
        // The fragment itself handles both pull-to-refresh and load-more events.
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        // 初始化适配器
        binding.rvRecycler.linear().setup {
            // Registers the only item type before the first request, so the models set later have
            // a layout.
            addType<WhiteRecordModel>(R.layout.item_consumption_details)
        }
        getWhite(getString("status"))
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.hlStatusHint
    }

    private fun getWhite(status: String) {

        lifecycleScope.launch {
            // Sends businessType, current page and a page size of 10 as form fields; the body
            // comes back as a raw string and Gson parses it below.
            RxHttp.postForm("mtl-tms/app/recordwhitenote/getDriverWhiteListByType")
                .add("businessType", status)
                .add("current", currentPage)
                .add("size", PAGE_SIZE)
                .toAwait(object : ResponseParser<String>() {
                })
                .awaitResult {

                    binding.rlRefresh.finishLoading()

                    val listResp = Gson().fromJson<ResultListResp<WhiteRecordModel>>(
                        it,
                        object : TypeToken<ResultListResp<WhiteRecordModel>>() {}.type
                    )


                    // The empty view appears only when page 1 has no records; an empty later page
                    // falls through and appends nothing.
                    if (listResp.records?.isEmpty() == true && currentPage == 1) {
                        showEmpty()
                    } else {
                        showComplete()
                        // Load more stays enabled only while pages exceeds the page just
                        // requested: with 3 pages, page 2 keeps it on and page 3 turns it off.
                        listResp.pages?.let { pges ->
                            binding.rlRefresh.setEnableLoadMore(pges.toInt() > currentPage)
                        }

                        // The server's current field, not currentPage, chooses between replacing
                        // the list (page 1) and appending to it; if current is missing, the list
                        // is left unchanged.
                        listResp.current?.let { current ->
                            if (current.toInt() == 1) {
                                binding.rvRecycler.models = listResp.records
                            } else {
                                binding.rvRecycler.addModels(listResp.records)
                            }
                        }
                    }
                }.onFailure {
                    binding.rlRefresh.finishLoading()
                    // Steps back a failed load-more page so the next try asks for it again: if
                    // page 3 fails, currentPage returns to 2 and the next load-more requests 3
                    // once more.
                    if (currentPage > 1) currentPage--
                    it.show()
                }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.currentPage = 1

        getWhite(getString("status"))

        // A refresh also asks the host activity, if one is attached, to reload its statistics.
        attachActivity?.getStatistics()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        ++currentPage

        getWhite(getString("status"))
    }

    private fun analogData(): MutableList<String> {
        return mutableListOf<String>("a", "b", "c", "d", "e", "f")
    }

    private fun getData(): List<BlankNoteUsedModel> {
        val list = ArrayList<BlankNoteUsedModel>()
        for (i in 0..1) {
            val item = ArrayList<BlankNoteUsedDetailsModel>()
            for (j in 0..1) {
                item.add(BlankNoteUsedDetailsModel())
            }
            list.add(BlankNoteUsedModel(details = item))
        }
        return list
    }
}
